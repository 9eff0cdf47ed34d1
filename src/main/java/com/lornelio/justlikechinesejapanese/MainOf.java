/*
 * Implements SetLangUage with fixed codes: "eng" for the first language and "jpn" for the second.
 */
package com.lornelio.justlikechinesejapanese;

public class MainOf implements SetLangUage {
    @Override
    public String SetS1Lg() {
        return "eng";
    }

    @Override
    public String SetS2Lg() {
        return "jpn";
    }
}

/*
 * Contract for supplying two language code strings through SetS1Lg and SetS2Lg.
 */
package com.lornelio.justlikechinesejapanese;

public interface SetLangUage {
	public String 	SetS1Lg();
	public String 	SetS2Lg();
}

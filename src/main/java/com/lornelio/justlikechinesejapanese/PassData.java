/*
 * Declares an empty class with no fields or methods.
 */
package com.lornelio.justlikechinesejapanese;

public class PassData {
}

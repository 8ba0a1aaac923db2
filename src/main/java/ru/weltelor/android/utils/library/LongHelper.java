/*
 * Narrows a long to an int by clamping values outside the int range, so 3000000000 becomes
 * 2147483647.
 */
package ru.weltelor.android.utils.library;

public class LongHelper {

	public static int toIntClamped(long value) {
	    return (int) Math.max(Math.min(value, Integer.MAX_VALUE), Integer.MIN_VALUE);
	}
}

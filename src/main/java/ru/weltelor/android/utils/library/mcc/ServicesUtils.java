/*
 * Declares an empty class with no fields or methods.
 */
package ru.weltelor.android.utils.library.mcc;

public class ServicesUtils {
}

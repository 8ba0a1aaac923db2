/*
 * Interprets the grant results array that a permission result callback receives.
 */
package ru.weltelor.android.utils.library;

import android.content.pm.PackageManager;

/**
 * Reads the results of a permission request.
 */
public class PermissionUtil {

    /** Whether every requested permission was granted (false for an empty, cancelled request). */
    public static boolean allGranted(int[] grantResults) {
        // A cancelled request gives an empty array, which the loop alone would report as all
        // granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether the single requested permission was granted. */
    public static boolean isGranted(int[] grantResults) {
        // Reads only the first result, so any further results are ignored.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Gives callers one point to resolve the platform colour filter class ahead of use, so its absence
 * surfaces as an error from verify.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

// Check for android.graphics.BlendModeColorFilter (API 29), made before CustomDrawableCompat builds one
public final class BlendModeColorFilterCheck {
    /**
     * Resolves the platform class; on a platform without it this throws NoClassDefFoundError.
     */
    public static void verify() {
        BlendModeColorFilter.class.getName();
    }
}

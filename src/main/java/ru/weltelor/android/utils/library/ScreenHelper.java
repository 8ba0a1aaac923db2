/*
 * Static helpers that read the orientation from a configuration, and the screen size in pixels
 * from display metrics or the window manager.
 */
package ru.weltelor.android.utils.library;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen orientation and size helpers.
 */
public class ScreenHelper {

    public static boolean isLandscape(Configuration configuration) {
        // An undefined orientation makes both this check and isPortrait false.
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int getScreenWidth(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }

    /** Converts density-independent pixels to pixels at the given screen density (dpi). */
    public static int dpToPx(int dp, int densityDpi) {
        // Scales by the density over the 160 dpi baseline and rounds: 10 dp is 30 px at 480 dpi
        // and 15 px at 240 dpi.
        return Math.round(dp * (densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /** The display's size in pixels. */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Gives the size of the default display, which may leave out system decorations such as
        // the navigation bar.
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }
}

/*
 * Reads boolean resources that tell whether the screen counts as large overall, in width or in
 * height; Android picks each value by the current configuration's resource qualifiers.
 */
package ru.weltelor.android.news.utils;

import android.content.res.Resources;

import ru.weltelor.android.news.R;

public class LargeScreenHelper {
    private LargeScreenHelper () {
        // HIDE
    }

    public static boolean isLargeScreen(Resources resources) {
        return resources.getBoolean(R.bool.large_screen);
    }

    public static boolean isLargeWidth(Resources resources) {
        return resources.getBoolean(R.bool.large_width);
    }

    public static boolean isLargeHeight(Resources resources) {
        return resources.getBoolean(R.bool.large_height);
    }
}

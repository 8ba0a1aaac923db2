/*
 * Builds two kinds of values: a numeric code for an open/closed flag, and a JSON string describing
 * the device's build properties, screen resolution and display density.
 */
package ru.weltelor.android.utils.library.mcc;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import java.util.Arrays;

import org.json.JSONObject;

import ru.weltelor.android.utils.library.ScreenHelper;

public final class MccUtils {

    /**
     * True maps to 2 and false to 1, so the result is never 0.
     */
    public static int toCode(final boolean isOpen) {
        return isOpen ? 2 : 1;
    }

    public static String getDeviceInfo(final Context context) {
        // Stays empty if any step below throws, so callers get an empty string rather than partial
        // JSON.
        String result = "";
        try {
            final JSONObject root = new JSONObject();
            root.put("OSVERSION", System.getProperty("os.version"));
            root.put("RELEASE", Build.VERSION.RELEASE);
            root.put("SDK", Build.VERSION.SDK_INT);
            root.put("DEVICE", Build.DEVICE);
            root.put("MODEL", Build.MODEL);
            root.put("PRODUCT", Build.PRODUCT);
            root.put("BRAND", Build.BRAND);
            root.put("DISPLAY", Build.DISPLAY);
            // The ABI keys depend on the API level: SUPPORTED_ABIS from Lollipop on, CPU_ABI and
            // CPU_ABI2 before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                root.put("SUPPORTED_ABIS", Arrays.toString(Build.SUPPORTED_ABIS));
            } else {
                root.put("CPU_ABI", Build.CPU_ABI);
                root.put("CPU_ABI2", Build.CPU_ABI2);
            }
            root.put("HARDWARE", Build.HARDWARE);
            root.put("ID", Build.ID);
            root.put("MANUFACTURER", Build.MANUFACTURER);
            final JSONObject subRoot = new JSONObject(root.toString());
            final Point resolution = ScreenHelper.getScreenSize(context);
            // Written as width x height; for example, a point of 1080 by 1920 gives "1080x1920".
            subRoot.put("RESOLUTION", resolution.x + "x" + resolution.y);
            subRoot.put("DENSITY", context.getResources().getDisplayMetrics().density);
            result = subRoot.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

}

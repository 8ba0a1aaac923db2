package ru.fenroria.news.lib.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Helper for the coarse and fine location runtime permissions; both are always checked and
 * requested together.
 */
public class LocationHelper {
    private static final String[] PERMISSIONS_LOCATION = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * проверка разрешения на доступ к геоданным
     *
     * @param activity активность
     * @return true - можно использовать геоданные, false - нельзя геоданные
     */
    public static boolean isLocationPermissionGranted(@NonNull Activity activity) {
        // True only when both coarse and fine location are granted; a grant of coarse alone still
        // returns false.
        return ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * запрос разрешения на доступ к геоданным
     *
     * @param fragment    фрагмент
     * @param requestCode код, по которому потом можно определить обработчик колбэка
     * @param ignoreRule  запрос разрешения, игнорируя возможное пояснение
     */
    public static void requestLocationPermission(@NonNull Fragment fragment, int requestCode, boolean ignoreRule) {
        // Unless ignoreRule is set, the system dialog is skipped when a rationale should be shown
        // for either permission, so the caller is expected to explain first and then call again
        // with ignoreRule true.
        if (ignoreRule || (!fragment.shouldShowRequestPermissionRationale(
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                && !fragment.shouldShowRequestPermissionRationale(
                android.Manifest.permission.ACCESS_FINE_LOCATION))) {
            // The result arrives in the fragment's onRequestPermissionsResult under requestCode,
            // for both permissions at once.
            fragment.requestPermissions(PERMISSIONS_LOCATION, requestCode);
        }
    }
}

/*
 * Checks connectivity through the system connectivity service and can show a short toast when
 * offline. Its alias methods all forward to these same checks.
 */
package ru.weltelor.android.utils.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Tells whether the device has a network connection, and tells the user when it has none.
 */
public class NetworkNotificationManager {

    private final Context context;

    public NetworkNotificationManager(Context context) {
        // Keeps the application context when there is one, so holding this object does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isOnline() {
        return isNetworkAvailable();
    }

    public boolean isConnected() {
        return isNetworkAvailable();
    }

    public boolean isInternetConnected() {
        return isNetworkAvailable();
    }

    /**
     * @param notify show the "no connection" message when there is no connection
     * @return whether the device is connected
     */
    public boolean checkConnection(boolean notify) {
        boolean connected = isNetworkAvailable();
        if (!connected && notify) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public boolean checkOnline(boolean notify) {
        return checkConnection(notify);
    }
}

package ru.weltelor.android.news.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Класс инкапсулирует работу с местоположением пользователя.
 * Задача класса - проверить доступность сервисов, подключиться к сервису определения местоположения,
 * определить местоположение и уведомить слушателей событий.
 */
public class LocationHelper {
    private static final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Last known fixes older than this many milliseconds are ignored; 5 * 60 * 1000 is five
     * minutes.
     */
    public long maxLocationAge = 5 * 60 * 1000;
    private LocationManager locationManager;

    /**
     * Объект для взаимодействия с API определения местоположения
     */
    public GoogleApiClient apiClient;

    /**
     * Точность определения местоположения в метрах. Ожидается, что GPS выдаст точнее,
     * а Network - менее точно.
     * Последнее известное местоположение считается актуальным, если его точность лучше этого значения.
     */
    float maxAccuracy = 60;

    /**
     * Слушатели событий, связанные с получением местоположения пользователя.
     */
    public interface LocationUpdateListener {

        /**
         * Вызывается при подключении к сервису определения местоположения.
         */
        void onConnecting();

        /**
         * Вызывается, если время ожидания местоположения вышло.
         */
        void onTimeout();

        /**
         * Вызывается при отключении от сервиса определения местоположения.
         */
        void onStopped();

        /**
         * Вызывается при изменении текущего местоположения.
         *
         * @param location - текущее местоположение пользователя.
         * @param isFinal  - является ли значение конечным, либо будет уточняться.
         */
        void onLocationUpdated(Location location, boolean isFinal);

        /**
         * Вызывается, если не удалось запросить обновления местоположения.
         */
        void onLocationRequestFailed();

        /**
         * Вызывается при приостановке соединения с сервисом.
         */
        void onConnectionSuspended();

    }

    /**
     * Слушать изменения местоположения только в течение требуемого промежутка времени.
     * По умолчанию 90 секунд.
     */
    private Runnable timeoutRunnable = new Runnable() {

        @Override
        public void run() {
            removeUpdates();
            if (listener != null) {
                listener.onTimeout();
            }

        }
    };

    /**
     * Объект, работающий с хендлером времени, при достижении которого останавливает прослушивание
     *
     * @see #timeoutRunnable
     */
    private Handler handler;
    private Location lastLocation;

    /**
     * Указывает на то, что в процессе присоединения к клиенту определения местоположения
     * были уведомлены о невозможности соединиться или пользователь не разрешил использовать
     * сервис без апгрейда.
     */
    public boolean connectionFailed;

    /**
     * Requested connection to APIClient.
     *
     * @see #apiClient
     */
    private GoogleApiClient.ConnectionCallbacks
            connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {

                @Override
                public final void onConnected(Bundle bundle) {
                    // Reset on every connect so each session starts its "best so far" comparison
                    // from scratch.
                    lastLocation = null;
                    Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                    // A cached fix counts only if it exists, is better than maxAccuracy metres,
                    // and is younger than maxLocationAge.
                    boolean relevantLocation = (location != null)
                            && location.getAccuracy() < maxAccuracy
                            && (System.currentTimeMillis() - location.getTime() < maxLocationAge);

                    if (relevantLocation) {
                        new StringBuilder("Last location relevant: ").append(location.toString());
                        // A usable cached fix ends the session at once: no updates are requested
                        // and the connection is dropped.
                        removeUpdates();
                        // lastLocation was just set to null, so here this only filters out a
                        // missing listener.
                        if (listener != null && (lastLocation == null
                                || location.getAccuracy() < lastLocation.getAccuracy())) {
                            lastLocation = location;
                            listener.onLocationUpdated(lastLocation, true);
                        }
                    } else {
                        try {
                            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest,
                                    locationListener);
                            // The timeout is armed only after updates are requested; 90000 ms is
                            // the 90 seconds the timeout runnable relies on.
                            handler.postDelayed(timeoutRunnable, 90000);
                        } catch (Exception ex) {
                            // Any failure to request updates closes the connection, so a later
                            // connect() starts over.
                            apiClient.disconnect();
                            if (listener != null) {
                                listener.onLocationRequestFailed();
                            }
                        }
                    }
                }

                @Override
                public final void onConnectionSuspended(int i) {
                    if (listener != null) {
                        listener.onConnectionSuspended();
                    }

                }
            };

    /**
     * Google play services connection failed or user decide not to upgrade service.
     */
    private GoogleApiClient.OnConnectionFailedListener
            connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            // Once set, connectionFailed is never cleared here, so further connection failures are
            // silently ignored.
            if (!connectionFailed) {
                if (connectionResult.hasResolution()) {
                    try {
                        // Set before starting the resolution so a repeated failure during the
                        // dialog does not open a second one.
                        connectionFailed = true;
                        connectionResult.startResolutionForResult(activity, 9000);
                    } catch (IntentSender.SendIntentException e) {
                        // Try the apiClient connection again.
                        apiClient.connect();
                    }
                } else {
                    // If no resolution is available, display a dialog to the user with the error.
                    GoogleApiAvailability.getInstance().getErrorDialog(activity, connectionResult.getErrorCode(), 9000).show();
                    connectionFailed = true;
                }
            }
        }
    };

    /**
     * Настройки определения местоположения,
     * с помощью которых определяем его с максимальной точностью.
     */
    private LocationRequest locationRequest;

    /**
     * Вызов обратной связи API по изменению локации.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public final void onLocationChanged(Location location) {
            new StringBuilder("onLocationChanged ").append(location);
            // Matches the default maxAccuracy of 60 metres but is fixed; changing maxAccuracy does
            // not change this threshold.
            boolean accurate = location.getAccuracy() < 60.0F;
            if (accurate) {
                // An accurate fix stops updates and disconnects, so it is the final value passed
                // to the listener.
                removeUpdates();
            }

            // Only fixes more accurate than the best one so far are reported; worse fixes are
            // dropped, even when they are newer.
            if (listener != null && (lastLocation == null
                    || location.getAccuracy() < lastLocation.getAccuracy())) {
                lastLocation = location;
                listener.onLocationUpdated(lastLocation, accurate);
            }

        }
    };

    /**
     * Слушатель обновления местоположения.
     */
    public LocationUpdateListener listener;
    private Activity activity;

    /**
     * Constructor.
     */
    public LocationHelper(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) this.activity.getSystemService(
                Context.LOCATION_SERVICE);

        // Without Play Services, handler, apiClient and locationRequest all stay null; connect()
        // and removeUpdates() then do nothing.
        if (checkPlayServices(false)) {
            handler = new Handler();
            this.apiClient = new GoogleApiClient.Builder(this.activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(connectionFailedListener)
                    .build();

            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Updates are requested every 10 s and accepted as often as every 5 s.
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    public final boolean checkPlayServices(boolean prompt) {
        return checkPlayServices(activity, prompt);
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    public static boolean checkPlayServices(Activity activity, boolean prompt) {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (code == ConnectionResult.SUCCESS) {
            return true;
        }
        // Returns false for any non-success code; the dialog is shown only for errors the user can
        // resolve, and only when prompt is true.
        if (GoogleApiAvailability.getInstance().isUserResolvableError(code)) {
            if (prompt) {
                GoogleApiAvailability.getInstance().getErrorDialog(activity, code, 9000).show();
            }

        }
        return false;
    }

    /**
     * Connect service.
     */
    public final void connect() {
        // Does nothing without a client or while a session is already connected or connecting, so
        // onConnecting fires once per session.
        if (!(apiClient == null || isConnectedOrConnecting())) {
            if (listener != null) {
                listener.onConnecting();
            }

            apiClient.connect();
        }

    }

    /**
     * Disconnect from location service.
     */
    public final boolean stopLocationUpdates() {
        boolean result = removeUpdates();
        // onStopped is reported only if something was actually stopped or disconnected.
        if (result && listener != null) {
            listener.onStopped();
        }

        return result;
    }

    /**
     * Disconnect from location service.
     */
    private boolean removeUpdates() {
        if (apiClient != null) {
            boolean result = false;
            if (apiClient.isConnected()) {
                // The timeout is cancelled together with the updates so it cannot fire after the
                // session ends.
                handler.removeCallbacks(timeoutRunnable);
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
                result = true;
            }

            // Also covers a client that is still connecting, so a pending connection is cancelled
            // as well.
            if (isConnectedOrConnecting()) {
                apiClient.disconnect();
                result = true;
            }

            return result;
        }
        return false;
    }

    /**
     * Check it connect or not.
     */
    public final boolean isConnectedOrConnecting() {
        // Throws if apiClient is null, for example when Play Services were unavailable at
        // construction.
        return apiClient.isConnected() || apiClient.isConnecting();
    }

    /**
     * Gets gps service status.
     */
    public final boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Gets network service status.
     */
    public final boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean hasLocationPermissions(Activity activity) {
        // True only if both coarse and fine location permissions are granted.
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestLocationPermissions(Fragment fragment, int requestCode, boolean reset) {
        // Не показываем повторный запрос при необходимости
        if (reset || (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                && !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))) {
            fragment.requestPermissions(locationPermissions, requestCode);
        }
    }
}

/*
 * Dagger field injector for the 3x2 configure screen. create stores two providers. Each
 * injectMembers call then pulls a value from each provider and writes it into the screen's
 * weatherManager and networkNotificationManager fields, so the screen must be injected before it
 * reads them.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherAppWidgetConfigure3x2_MembersInjector
        implements MembersInjector<WeatherAppWidgetConfigure3x2> {
    private final Provider<WeatherManager> weatherManagerProvider;
    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

    /**
     * Private, so instances come only from create. The asserts run only when the JVM enables
     * assertions; otherwise a null provider shows up later as a NullPointerException inside
     * injectMembers.
     */
    private WeatherAppWidgetConfigure3x2_MembersInjector(
            Provider<WeatherManager> weatherManagerProvider,
            Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        assert weatherManagerProvider != null;
        this.weatherManagerProvider = weatherManagerProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public void injectMembers(WeatherAppWidgetConfigure3x2 instance) {
        // A null target is rejected up front, with a message, instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.weatherManager = weatherManagerProvider.get();
        instance.networkNotificationManager = networkNotificationManagerProvider.get();
    }

    public static MembersInjector<WeatherAppWidgetConfigure3x2> create(
            Provider<WeatherManager> weatherManagerProvider,
            Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new WeatherAppWidgetConfigure3x2_MembersInjector(
                weatherManagerProvider, networkNotificationManagerProvider);
    }
}

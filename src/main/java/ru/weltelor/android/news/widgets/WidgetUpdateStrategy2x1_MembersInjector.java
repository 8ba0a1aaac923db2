/*
 * Dagger field injector for the 2x1 update strategy. create wraps three providers. injectMembers
 * writes a value from each into the strategy's weatherManager, networkNotificationManager and
 * weatherInteractor fields, which the base class reads while loading and rendering.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WidgetUpdateStrategy2x1_MembersInjector
        implements MembersInjector<WidgetUpdateStrategy2x1> {
    private final Provider<WeatherManager> weatherManagerProvider;

    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

    private final Provider<WeatherInteractor> weatherInteractorProvider;

    /**
     * Construction goes through create. The asserts catch null providers only when the JVM runs
     * with assertions enabled.
     */
    private WidgetUpdateStrategy2x1_MembersInjector(
            Provider<WeatherManager> weatherManagerProvider,
            Provider<NetworkNotificationManager> networkNotificationManagerProvider,
            Provider<WeatherInteractor> weatherInteractorProvider) {
        assert weatherManagerProvider != null;
        this.weatherManagerProvider = weatherManagerProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
        assert weatherInteractorProvider != null;
        this.weatherInteractorProvider = weatherInteractorProvider;
    }

    @Override
    public void injectMembers(WidgetUpdateStrategy2x1 instance) {
        // A null strategy is refused before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call queries all three providers anew. A provider that throws leaves the fields
        // after it unset.
        instance.weatherManager = weatherManagerProvider.get();
        instance.networkNotificationManager = networkNotificationManagerProvider.get();
        instance.weatherInteractor = weatherInteractorProvider.get();
    }

    /**
     * Static factory for the injector; it adds nothing beyond the private constructor.
     */
    public static MembersInjector<WidgetUpdateStrategy2x1> create(
            Provider<WeatherManager> weatherManagerProvider,
            Provider<NetworkNotificationManager> networkNotificationManagerProvider,
            Provider<WeatherInteractor> weatherInteractorProvider) {
        return new WidgetUpdateStrategy2x1_MembersInjector(
                weatherManagerProvider,
                networkNotificationManagerProvider,
                weatherInteractorProvider);
    }
}

/*
 * Dagger member injector for the general configure screen. create wraps the two providers, and
 * injectMembers must run before the screen uses its weatherManager or networkNotificationManager
 * fields, because they are written only there.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

/**
 * Same field injection as the 3x2 injector: fills the weather manager and network notification
 * manager fields from the providers it was built with.
 */
public final class WeatherAppWidgetConfigure_MembersInjector
		implements MembersInjector<WeatherAppWidgetConfigure> {

	private final Provider<WeatherManager> weatherManagerProvider;
	private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

	/**
	 * Reached only through create. The null checks are Java asserts, so they apply only when
	 * assertions are enabled.
	 */
	private WeatherAppWidgetConfigure_MembersInjector(
			Provider<WeatherManager> weatherManagerProvider,
			Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
		assert weatherManagerProvider != null;
		this.weatherManagerProvider = weatherManagerProvider;
		assert networkNotificationManagerProvider != null;
		this.networkNotificationManagerProvider = networkNotificationManagerProvider;
	}

	@Override
	public void injectMembers(WeatherAppWidgetConfigure instance) {
		// A null instance gets an explicit NullPointerException with a message, instead of one
		// thrown by the field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each call asks the providers again, so whether two screens share a manager depends on
		// what the providers hand out.
		instance.weatherManager = weatherManagerProvider.get();
		instance.networkNotificationManager = networkNotificationManagerProvider.get();
	}

	public static MembersInjector<WeatherAppWidgetConfigure> create(
			Provider<WeatherManager> weatherManagerProvider,
			Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
		return new WeatherAppWidgetConfigure_MembersInjector(
				weatherManagerProvider, networkNotificationManagerProvider);
	}
}

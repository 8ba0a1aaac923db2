package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

/**
 * Same field injection as the 3x2 injector, but the providers are never assigned here.
 */
public final class WeatherAppWidgetConfigure_MembersInjector
		implements MembersInjector<WeatherAppWidgetConfigure> {

	private Provider<WeatherManager> weatherManagerProvider;
	private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

	@Override
	public void injectMembers(WeatherAppWidgetConfigure instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// With unset providers this line throws a NullPointerException.
		instance.weatherManager = weatherManagerProvider.get();
		instance.networkNotificationManager = networkNotificationManagerProvider.get();
	}
}

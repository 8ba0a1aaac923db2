/*
 * A Dagger members injector for the 2x1 configuration screen. It holds one provider per injected
 * field, and injectMembers sets the base activity's weatherManager and networkNotificationManager
 * from them.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherAppWidgetConfigure2x1_MembersInjector implements MembersInjector<WeatherAppWidgetConfigure2x1> {
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private WeatherAppWidgetConfigure2x1_MembersInjector(Provider<WeatherManager> weatherManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override
  public void injectMembers(WeatherAppWidgetConfigure2x1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so the binding's scope decides whether instances are
    // shared.
    instance.weatherManager = weatherManagerProvider.get();
    instance.networkNotificationManager = networkNotificationManagerProvider.get();
  }

  public static MembersInjector<WeatherAppWidgetConfigure2x1> create(Provider<WeatherManager> weatherManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
    return new WeatherAppWidgetConfigure2x1_MembersInjector(weatherManagerProvider, networkNotificationManagerProvider);
  }
}

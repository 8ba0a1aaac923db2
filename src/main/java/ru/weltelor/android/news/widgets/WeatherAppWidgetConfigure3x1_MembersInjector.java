/*
 * Supplies a WeatherAppWidgetConfigure3x1 instance with a WeatherManager and a
 * NetworkNotificationManager, each taken from its Provider when injection runs.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherAppWidgetConfigure3x1_MembersInjector implements MembersInjector<WeatherAppWidgetConfigure3x1> {
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private WeatherAppWidgetConfigure3x1_MembersInjector(
      Provider<WeatherManager> weatherManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    // These asserts only fire when Java assertions are enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  /**
   * Static factory; the constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<WeatherAppWidgetConfigure3x1> create(
      Provider<WeatherManager> weatherManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new WeatherAppWidgetConfigure3x1_MembersInjector(weatherManagerProvider, networkNotificationManagerProvider);
  }

  @Override
  public void injectMembers(WeatherAppWidgetConfigure3x1 instance) {  
    // Rejects null explicitly so the failure names the cause instead of surfacing as a field-write
    // error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share one manager depends on the
    // provider's scope.
    instance.weatherManager = weatherManagerProvider.get();
    instance.networkNotificationManager = networkNotificationManagerProvider.get();
  }

}

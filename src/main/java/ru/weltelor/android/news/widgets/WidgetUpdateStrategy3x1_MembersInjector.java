/*
 * Sets the three dependency fields of a WidgetUpdateStrategy3x1 from providers handed to create,
 * the only way to obtain an injector because the constructor is private. Every injectMembers call
 * asks each provider afresh through get, so whether instances are shared between widgets depends
 * on the providers.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WidgetUpdateStrategy3x1_MembersInjector implements MembersInjector<WidgetUpdateStrategy3x1> {
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;
  private final Provider<WeatherInteractor> weatherInteractorProvider;

  /**
   * The null checks are assert statements, so they run only when assertions are enabled; otherwise
   * a null provider shows up later as a NullPointerException inside injectMembers.
   */
  private WidgetUpdateStrategy3x1_MembersInjector(Provider<WeatherManager> weatherManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<WeatherInteractor> weatherInteractorProvider) {
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    assert weatherInteractorProvider != null;
    this.weatherInteractorProvider = weatherInteractorProvider;
  }

  @Override
  public final void injectMembers(WidgetUpdateStrategy3x1 instance) {
    // A null target fails fast with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package; the three get
    // calls run in this fixed order.
    instance.weatherManager = weatherManagerProvider.get();
    instance.networkNotificationManager = networkNotificationManagerProvider.get();
    instance.weatherInteractor = weatherInteractorProvider.get();
  }

  public static MembersInjector<WidgetUpdateStrategy3x1> create(Provider<WeatherManager> weatherManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<WeatherInteractor> weatherInteractorProvider) {
      return new WidgetUpdateStrategy3x1_MembersInjector(weatherManagerProvider, networkNotificationManagerProvider, weatherInteractorProvider);
  }
}

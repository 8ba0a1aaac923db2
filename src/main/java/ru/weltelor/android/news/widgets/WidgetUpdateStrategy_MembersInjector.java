/*
 * Fills the dependency fields declared on the base WidgetUpdateStrategy type, the fields every
 * subclass injector also writes, in the order weather manager, network notification manager,
 * weather interactor. A caller holding only the base type can use this injector, and each call
 * reads every provider again.
 */
package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

/**
 * Like the subclass injectors, sets the three injected fields from the providers passed to create.
 */
public final class WidgetUpdateStrategy_MembersInjector implements MembersInjector<WidgetUpdateStrategy> {
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;
  private final Provider<WeatherInteractor> weatherInteractorProvider;

  /**
   * Private, so instances come only from create. The asserts check each provider only when
   * assertions are enabled; otherwise a null provider fails later, in injectMembers.
   */
  private WidgetUpdateStrategy_MembersInjector(Provider<WeatherManager> weatherManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<WeatherInteractor> weatherInteractorProvider) {
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    assert weatherInteractorProvider != null;
    this.weatherInteractorProvider = weatherInteractorProvider;
  }

  @Override
  public final void injectMembers(WidgetUpdateStrategy instance) {
    // A null target fails here with an explicit message before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the fields directly requires them to be visible from this package; the order of
    // the three get calls is fixed.
    instance.weatherManager = weatherManagerProvider.get();
    instance.networkNotificationManager = networkNotificationManagerProvider.get();
    instance.weatherInteractor = weatherInteractorProvider.get();
  }

  /**
   * Wraps the three providers unchanged.
   */
  public static MembersInjector<WidgetUpdateStrategy> create(Provider<WeatherManager> weatherManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<WeatherInteractor> weatherInteractorProvider) {
      return new WidgetUpdateStrategy_MembersInjector(weatherManagerProvider, networkNotificationManagerProvider, weatherInteractorProvider);
  }
}

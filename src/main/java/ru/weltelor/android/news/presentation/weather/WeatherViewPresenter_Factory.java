/*
 * Creates a new WeatherViewPresenter on every get call from four providers, one per constructor
 * argument, then runs the members injector on it. Because each call builds a separate instance,
 * presenters from this factory do not share their weather, loading flags or stub-view error.
 */
package ru.weltelor.android.news.presentation.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherLocalInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherViewPresenter_Factory implements Factory<WeatherViewPresenter> {
  private MembersInjector<WeatherViewPresenter> membersInjector;
  private Provider<WeatherInteractor> weatherInteractorProvider;
  private Provider<WeatherLocalInteractor> localInteractorProvider;
  private Provider<NetworkNotificationManager> networkManagerProvider;
  private Provider<WeatherManager> weatherManagerProvider;

  public WeatherViewPresenter_Factory(
      MembersInjector<WeatherViewPresenter> membersInjector,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<WeatherLocalInteractor> localInteractorProvider,
      Provider<NetworkNotificationManager> networkManagerProvider,
      Provider<WeatherManager> weatherManagerProvider) {
    this.membersInjector = membersInjector;
    this.weatherInteractorProvider = weatherInteractorProvider;
    this.localInteractorProvider = localInteractorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final WeatherViewPresenter get() {
    // Each provider is queried once per get, in argument order: remote interactor, local
    // interactor, network manager, weather manager.
    WeatherViewPresenter instance = new WeatherViewPresenter(
            weatherInteractorProvider.get(),
            localInteractorProvider.get(),
            networkManagerProvider.get(),
            weatherManagerProvider.get());
    // Injection follows construction, so the final fields set by the constructor already exist
    // when any injected field is assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }
}

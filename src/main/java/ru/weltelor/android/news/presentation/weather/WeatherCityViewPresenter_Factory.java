/*
 * Factory for WeatherCityViewPresenter. get builds a fresh presenter from the interactor and
 * network manager providers and then applies the members injector. Each call therefore yields a
 * separate instance with its own search state.
 */
package ru.weltelor.android.news.presentation.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherCityViewPresenter_Factory implements Factory<WeatherCityViewPresenter> {
  private MembersInjector<WeatherCityViewPresenter> membersInjector;
  private Provider<WeatherCitiesInteractor> interactorProvider;
  private Provider<NetworkNotificationManager> networkManagerProvider;

  public WeatherCityViewPresenter_Factory(MembersInjector<WeatherCityViewPresenter> membersInjector, Provider<WeatherCitiesInteractor> interactorProvider, Provider<NetworkNotificationManager> networkManagerProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static shortcut for the constructor that returns the factory typed as the Factory interface.
   */
  public static Factory<WeatherCityViewPresenter> create(MembersInjector<WeatherCityViewPresenter> membersInjector, Provider<WeatherCitiesInteractor> interactorProvider, Provider<NetworkNotificationManager> networkManagerProvider) {
    return new WeatherCityViewPresenter_Factory(membersInjector, interactorProvider, networkManagerProvider);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final WeatherCityViewPresenter get() {
    WeatherCityViewPresenter instance = new WeatherCityViewPresenter(interactorProvider.get(), networkManagerProvider.get());
    // Members injection runs after the constructor, so the final fields the constructor sets are
    // already in place when injected fields are filled.
    membersInjector.injectMembers(instance);
    return instance;
  }
}

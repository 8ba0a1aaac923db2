package ru.weltelor.android.news.presentation.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

/**
 * Builds the presenter with fresh provider values, then runs member injection on it.
 */
public final class WeatherCityViewPresenter_Factory implements Factory<WeatherCityViewPresenter> {
  private MembersInjector<WeatherCityViewPresenter> membersInjector;
  private Provider<WeatherCitiesInteractor> interactorProvider;
  private Provider<NetworkNotificationManager> networkManagerProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final WeatherCityViewPresenter get() {
    WeatherCityViewPresenter instance = new WeatherCityViewPresenter(interactorProvider.get(), networkManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}

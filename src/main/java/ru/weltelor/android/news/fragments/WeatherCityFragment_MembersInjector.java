/*
 * Dagger members injector that fills WeatherCityFragment's package-private weatherManager and
 * presenter fields from two providers.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.presentation.weather.WeatherCityViewPresenter;

public final class WeatherCityFragment_MembersInjector implements MembersInjector<WeatherCityFragment> {
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<WeatherCityViewPresenter> presenterProvider;

  private WeatherCityFragment_MembersInjector(Provider<WeatherManager> weatherManagerProvider, Provider<WeatherCityViewPresenter> presenterProvider) {  
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WeatherCityFragment instance) {  
    // A null instance fails with NullPointerException; otherwise each call takes a new get() from
    // each provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weatherManager = weatherManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WeatherCityFragment> create(Provider<WeatherManager> weatherManagerProvider, Provider<WeatherCityViewPresenter> presenterProvider) {  
      return new WeatherCityFragment_MembersInjector(weatherManagerProvider, presenterProvider);
  }
}

/*
 * Dagger members injector that fills the weatherManager and weatherProvider fields of a
 * WeatherCitiesLoader from two providers; instances come only from create, since the constructor
 * is private.
 */
package ru.weltelor.android.news.app.weather;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.weather.WeatherProvider;

public final class WeatherCitiesLoader_MembersInjector implements MembersInjector<WeatherCitiesLoader> {
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<WeatherProvider> weatherProviderProvider;

  private WeatherCitiesLoader_MembersInjector(Provider<WeatherManager> weatherManagerProvider, Provider<WeatherProvider> weatherProviderProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider passes
    // here and fails with a NullPointerException when injectMembers calls get().
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert weatherProviderProvider != null;
    this.weatherProviderProvider = weatherProviderProvider;
  }

  @Override
  public void injectMembers(WeatherCitiesLoader instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether loaders share one WeatherManager depends on
    // how the provider is scoped.
    instance.weatherManager = weatherManagerProvider.get();
    instance.weatherProvider = weatherProviderProvider.get();
  }

  public static MembersInjector<WeatherCitiesLoader> create(Provider<WeatherManager> weatherManagerProvider, Provider<WeatherProvider> weatherProviderProvider) {  
      return new WeatherCitiesLoader_MembersInjector(weatherManagerProvider, weatherProviderProvider);
  }
}

/*
 * Dagger factory for NgsWeatherProvider: each get call obtains the weather API service from its
 * provider and builds a new weather provider around it.
 */
package ru.weltelor.android.news.data.weather;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.api.weather.WeatherApiService;

public final class NgsWeatherProvider_Factory
implements Factory<NgsWeatherProvider> {
  private Provider<WeatherApiService> api;

  public NgsWeatherProvider_Factory(Provider<WeatherApiService> api) {
    this.api = api;
  }

  @Override
  public final NgsWeatherProvider get() {
    return new NgsWeatherProvider(api.get());
  }
}

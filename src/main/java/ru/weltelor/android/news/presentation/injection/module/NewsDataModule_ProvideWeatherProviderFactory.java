/*
 * Turns a WeatherApiService into a WeatherProvider through the static
 * NewsDataModule.provideWeatherProvider, the same way NewsProvider and MccNewsProvider are built
 * from their own API services.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.api.weather.WeatherApiService;
import ru.weltelor.android.news.domain.weather.WeatherProvider;

public final class NewsDataModule_ProvideWeatherProviderFactory implements Factory<WeatherProvider> {
  private final NewsDataModule module;

  private final Provider<WeatherApiService> apiServiceProvider;

  /**
   * The asserts check the arguments only when assertions are enabled.
   */
  private NewsDataModule_ProvideWeatherProviderFactory(NewsDataModule module, Provider<WeatherApiService> apiServiceProvider) {  
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WeatherProvider get() {  
    // Fetches the service first, then calls the module method, on every get(); the returned
    // provider must be non-null or a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        NewsDataModule.provideWeatherProvider(apiServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherProvider> create(NewsDataModule module, Provider<WeatherApiService> apiServiceProvider) {  
    return new NewsDataModule_ProvideWeatherProviderFactory(module, apiServiceProvider);
  }
}

/*
 * Builds a WeatherProvider by passing the WeatherApiService from its provider to
 * WeatherModule.provideWeatherProvider. The binding carries WeatherScope, but this class stores
 * nothing and calls the module on every get().
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.data.api.WeatherApiService;
import ru.fenroria.news.lib.weather.data.provider.WeatherProvider;

@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWeatherProviderFactory implements Factory<WeatherProvider> {
  private final WeatherModule module;

  private final Provider<WeatherApiService> weatherApiServiceProvider;

  public WeatherModule_ProvideWeatherProviderFactory(WeatherModule module,
      Provider<WeatherApiService> weatherApiServiceProvider) {
    this.module = module;
    this.weatherApiServiceProvider = weatherApiServiceProvider;
  }

  @Override
  public WeatherProvider get() {
    // Each call fetches the API service first, so building a provider also triggers whatever
    // building that service involves.
    return provideWeatherProvider(module, weatherApiServiceProvider.get());
  }

  public static WeatherModule_ProvideWeatherProviderFactory create(WeatherModule module,
      Provider<WeatherApiService> weatherApiServiceProvider) {
    return new WeatherModule_ProvideWeatherProviderFactory(module, weatherApiServiceProvider);
  }

  public static WeatherProvider provideWeatherProvider(WeatherModule instance,
      WeatherApiService weatherApiService) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherProvider(weatherApiService));
  }
}

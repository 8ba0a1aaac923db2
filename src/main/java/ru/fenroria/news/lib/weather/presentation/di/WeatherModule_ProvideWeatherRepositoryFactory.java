/*
 * Builds the WeatherRepository from a WeatherStorage, a WeatherProvider, a NetworkManager and a
 * PreferencesFacade by calling WeatherModule.provideWeatherRepository. get() resolves the four
 * providers in argument order and hands off to the static method, which checks the result for
 * null. The binding is marked with WeatherScope, yet this class keeps no instance, so every get()
 * asks the module again. Its inputs join local storage, the remote provider and network state.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.weather.data.provider.WeatherProvider;
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage;
import ru.fenroria.news.lib.weather.domain.WeatherRepository;

@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final WeatherModule module;

  private final Provider<WeatherStorage> weatherStorageProvider;

  // Despite its name, this field holds a Provider of WeatherProvider, and the WeatherProvider
  // itself only appears once get() is called on it.
  private final Provider<WeatherProvider> weatherProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public WeatherModule_ProvideWeatherRepositoryFactory(WeatherModule module,
      Provider<WeatherStorage> weatherStorageProvider, Provider<WeatherProvider> weatherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.weatherStorageProvider = weatherStorageProvider;
    this.weatherProvider = weatherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public WeatherRepository get() {
    // Resolution order is storage, then provider, then network manager, then preferences, so a
    // failure in one stops the later ones.
    return provideWeatherRepository(module, weatherStorageProvider.get(), weatherProvider.get(), networkManagerProvider.get(), preferencesFacadeProvider.get());
  }

  public static WeatherModule_ProvideWeatherRepositoryFactory create(WeatherModule module,
      Provider<WeatherStorage> weatherStorageProvider, Provider<WeatherProvider> weatherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new WeatherModule_ProvideWeatherRepositoryFactory(module, weatherStorageProvider, weatherProvider, networkManagerProvider, preferencesFacadeProvider);
  }

  public static WeatherRepository provideWeatherRepository(WeatherModule instance,
      WeatherStorage weatherStorage, WeatherProvider weatherProvider,
      NetworkManager networkManager, PreferencesFacade preferencesFacade) {
    // A null repository from the module throws NullPointerException here, so injection fails early
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(weatherStorage, weatherProvider, networkManager, preferencesFacade));
  }
}

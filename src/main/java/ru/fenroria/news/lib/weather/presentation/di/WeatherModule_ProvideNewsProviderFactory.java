/*
 * Yields a GetNewsWidgetsInteractor by resolving a WeatherSharedPrefsStorage, a PreferencesFacade
 * and a WeatherApiService and calling WeatherModule.provideNewsProvider with them. Its metadata
 * names WeatherScope, but this factory holds no instance itself, so get calls the module anew each
 * time. Any sharing of one instance has to come from whatever wraps the factory. Its metadata
 * lists no qualifier, and every dependency has a distinct type.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.weather.data.api.WeatherApiService;
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorage;
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor;

@SuppressWarnings("unused")
@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
public final class WeatherModule_ProvideNewsProviderFactory implements Factory<GetNewsWidgetsInteractor> {
  private final WeatherModule module;

  /**
   * These fields carry the m prefix, while the static method's parameters are named
   * preferencesStorage and facade. The names differ, but values pass by position.
   */
  private final Provider<WeatherSharedPrefsStorage> mPreferencesStorageProvider;

  private final Provider<PreferencesFacade> mPreferencesFacadeProvider;

  private final Provider<WeatherApiService> weatherApiServiceProvider;

  public WeatherModule_ProvideNewsProviderFactory(WeatherModule module,
      Provider<WeatherSharedPrefsStorage> mPreferencesStorageProvider,
      Provider<PreferencesFacade> mPreferencesFacadeProvider,
      Provider<WeatherApiService> weatherApiServiceProvider) {
    this.module = module;
    this.mPreferencesStorageProvider = mPreferencesStorageProvider;
    this.mPreferencesFacadeProvider = mPreferencesFacadeProvider;
    this.weatherApiServiceProvider = weatherApiServiceProvider;
  }

  @Override
  public GetNewsWidgetsInteractor get() {
    // The three providers are resolved in storage, facade, API-service order to match the module
    // method's parameters.
    return provideNewsProvider(module, mPreferencesStorageProvider.get(), mPreferencesFacadeProvider.get(), weatherApiServiceProvider.get());
  }

  public static WeatherModule_ProvideNewsProviderFactory create(WeatherModule module,
      Provider<WeatherSharedPrefsStorage> mPreferencesStorageProvider,
      Provider<PreferencesFacade> mPreferencesFacadeProvider,
      Provider<WeatherApiService> weatherApiServiceProvider) {
    return new WeatherModule_ProvideNewsProviderFactory(module, mPreferencesStorageProvider, mPreferencesFacadeProvider, weatherApiServiceProvider);
  }

  public static GetNewsWidgetsInteractor provideNewsProvider(WeatherModule module,
      WeatherSharedPrefsStorage preferencesStorage, PreferencesFacade facade,
      WeatherApiService weatherApiService) {
    // checkNotNullFromProvides throws NullPointerException if provideNewsProvider returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNewsProvider(preferencesStorage, facade, weatherApiService));
  }
}

/*
 * Builds a WeatherSharedPrefsStorage by passing a PreferencesFacade from its provider to
 * WeatherModule.provideSharedPrefsStorage. The binding is marked with WeatherScope, but this class
 * itself keeps no instance, and each get() calls the module again.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorage;

/**
 * The scope named here marks the binding as scoped, but any reuse of one instance has to come from
 * whatever holds this factory, because this class has no field for it.
 */
@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideSharedPrefsStorageFactory implements Factory<WeatherSharedPrefsStorage> {
  private final WeatherModule module;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public WeatherModule_ProvideSharedPrefsStorageFactory(WeatherModule module,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public WeatherSharedPrefsStorage get() {
    // A fresh PreferencesFacade is fetched on every call before the module is invoked.
    return provideSharedPrefsStorage(module, preferencesFacadeProvider.get());
  }

  public static WeatherModule_ProvideSharedPrefsStorageFactory create(WeatherModule module,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new WeatherModule_ProvideSharedPrefsStorageFactory(module, preferencesFacadeProvider);
  }

  public static WeatherSharedPrefsStorage provideSharedPrefsStorage(WeatherModule instance,
      PreferencesFacade preferencesFacade) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsStorage(preferencesFacade));
  }
}

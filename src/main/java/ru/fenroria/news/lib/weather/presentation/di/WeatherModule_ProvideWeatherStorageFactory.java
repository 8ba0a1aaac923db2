/*
 * Supplies a WeatherStorage by passing a shared-preferences storage and a Realm wrapper to
 * WeatherModule.provideWeatherStorage. The constructor and create only store the module and the
 * two providers, so nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands them to the static helper. The helper turns a null result from the module into a
 * NullPointerException instead of returning it.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorage;
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage;

/**
 * The WeatherScope name is recorded only as metadata. This class keeps no instance between calls,
 * so every get() calls the module method again.
 */
@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWeatherStorageFactory implements Factory<WeatherStorage> {
  private final WeatherModule module;

  private final Provider<WeatherSharedPrefsStorage> prefsStorageProvider;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public WeatherModule_ProvideWeatherStorageFactory(WeatherModule module,
      Provider<WeatherSharedPrefsStorage> prefsStorageProvider,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.prefsStorageProvider = prefsStorageProvider;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public WeatherStorage get() {
    // The prefs storage is requested before the Realm wrapper. If the first provider throws, the
    // second is never asked.
    return provideWeatherStorage(module, prefsStorageProvider.get(), realmWrapperProvider.get());
  }

  public static WeatherModule_ProvideWeatherStorageFactory create(WeatherModule module,
      Provider<WeatherSharedPrefsStorage> prefsStorageProvider,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new WeatherModule_ProvideWeatherStorageFactory(module, prefsStorageProvider, realmWrapperProvider);
  }

  // This is static, so a caller that already holds the module and both dependencies can build the
  // storage without a factory. The module receives exactly these arguments, in this order.
  public static WeatherStorage provideWeatherStorage(WeatherModule instance,
      WeatherSharedPrefsStorage prefsStorage, RealmWrapper realmWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherStorage(prefsStorage, realmWrapper));
  }
}

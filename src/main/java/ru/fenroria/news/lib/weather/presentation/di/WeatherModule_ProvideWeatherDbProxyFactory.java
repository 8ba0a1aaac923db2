/*
 * Builds a DbProxy for the weather feature from a RealmWrapper and a WeatherStorage by calling
 * WeatherModule.provideWeatherDbProxy. get() resolves both providers, wrapper first, and hands off
 * to the static method, which checks the result for null. The WeatherScope mark records scoping,
 * but nothing is cached in this class.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage;

@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWeatherDbProxyFactory implements Factory<DbProxy> {
  private final WeatherModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  private final Provider<WeatherStorage> weatherStorageProvider;

  // The realm wrapper and weather storage come from separate providers, so this factory does not
  // tie them to one shared instance itself.
  public WeatherModule_ProvideWeatherDbProxyFactory(WeatherModule module,
      Provider<RealmWrapper> realmWrapperProvider,
      Provider<WeatherStorage> weatherStorageProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
    this.weatherStorageProvider = weatherStorageProvider;
  }

  @Override
  public DbProxy get() {
    // The wrapper is requested before the storage, in argument order.
    return provideWeatherDbProxy(module, realmWrapperProvider.get(), weatherStorageProvider.get());
  }

  public static WeatherModule_ProvideWeatherDbProxyFactory create(WeatherModule module,
      Provider<RealmWrapper> realmWrapperProvider,
      Provider<WeatherStorage> weatherStorageProvider) {
    return new WeatherModule_ProvideWeatherDbProxyFactory(module, realmWrapperProvider, weatherStorageProvider);
  }

  public static DbProxy provideWeatherDbProxy(WeatherModule instance, RealmWrapper wrapper,
      WeatherStorage weatherStorage) {
    // A null from the module throws NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherDbProxy(wrapper, weatherStorage));
  }
}

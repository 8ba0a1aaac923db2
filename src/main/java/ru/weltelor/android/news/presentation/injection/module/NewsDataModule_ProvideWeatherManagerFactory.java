/*
 * Builds a WeatherManager by handing a WeatherStorage to the static
 * NewsDataModule.provideWeatherManager. WeatherStorage is the type that
 * NewsDataModule_ProvideWeatherStorageFactory produces.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.data.weather.WeatherStorage;

public final class NewsDataModule_ProvideWeatherManagerFactory implements Factory<WeatherManager> {
  private final NewsDataModule module;

  /**
   * Queried once per get(); whether it returns a shared storage is up to that provider.
   */
  private final Provider<WeatherStorage> weatherStorageProvider;

  private NewsDataModule_ProvideWeatherManagerFactory(NewsDataModule module, Provider<WeatherStorage> weatherStorageProvider) {  
    assert module != null;
    this.module = module;
    assert weatherStorageProvider != null;
    this.weatherStorageProvider = weatherStorageProvider;
  }

  @Override
  public WeatherManager get() {  
    // A null manager from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NewsDataModule.provideWeatherManager(weatherStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherManager> create(NewsDataModule module, Provider<WeatherStorage> weatherStorageProvider) {  
    return new NewsDataModule_ProvideWeatherManagerFactory(module, weatherStorageProvider);
  }
}

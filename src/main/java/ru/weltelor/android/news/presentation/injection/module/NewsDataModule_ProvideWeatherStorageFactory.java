/*
 * Supplies a WeatherStorage created by the static NewsDataModule.provideWeatherStorage from the
 * Context that contextProvider returns. NewsDataModule_ProvideWeatherManagerFactory takes this
 * type as input.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.data.weather.WeatherStorage;

public final class NewsDataModule_ProvideWeatherStorageFactory implements Factory<WeatherStorage> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  private NewsDataModule_ProvideWeatherStorageFactory(NewsDataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherStorage get() {  
    // Each call fetches the Context and creates the storage through the module method again; a
    // null storage is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        NewsDataModule.provideWeatherStorage(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The public way to build the factory, since the constructor is private.
   */
  public static Factory<WeatherStorage> create(NewsDataModule module, Provider<Context> contextProvider) {  
    return new NewsDataModule_ProvideWeatherStorageFactory(module, contextProvider);
  }
}

/*
 * Yields a WeatherApiService built by the static NewsDataModule.provideWeatherApiService from the
 * OkHttpClient in okHttpClientProvider. NewsDataModule_ProvideWeatherProviderFactory takes a
 * Provider of this type.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.news.api.weather.WeatherApiService;

public final class NewsDataModule_ProvideWeatherApiServiceFactory implements Factory<WeatherApiService> {
  private final NewsDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * With assertions disabled, a null okHttpClientProvider gets through and fails at the first
   * get().
   */
  private NewsDataModule_ProvideWeatherApiServiceFactory(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeatherApiService get() {  
    // Runs the client provider and the module method on each call, then rejects a null service.
    return Preconditions.checkNotNull(
        NewsDataModule.provideWeatherApiService(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherApiService> create(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new NewsDataModule_ProvideWeatherApiServiceFactory(module, okHttpClientProvider);
  }
}

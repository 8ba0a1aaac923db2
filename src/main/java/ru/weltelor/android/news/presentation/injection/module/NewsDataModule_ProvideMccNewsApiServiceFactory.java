/*
 * Builds a MccNewsApiService on demand by passing the OkHttpClient from its provider to the static
 * NewsDataModule.provideMccNewsApiService.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.news.api.mccnews.MccNewsApiService;

public final class NewsDataModule_ProvideMccNewsApiServiceFactory implements Factory<MccNewsApiService> {
  private final NewsDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private NewsDataModule_ProvideMccNewsApiServiceFactory(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MccNewsApiService get() {  
    // No caching here: every get() asks okHttpClientProvider again and calls the module method
    // again, and a null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        NewsDataModule.provideMccNewsApiService(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to build this factory, as the constructor is private.
   */
  public static Factory<MccNewsApiService> create(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new NewsDataModule_ProvideMccNewsApiServiceFactory(module, okHttpClientProvider);
  }
}

/*
 * Yields a NewsApiService built by the static NewsDataModule.provideNewsApiService from the
 * OkHttpClient that okHttpClientProvider supplies.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.news.api.news.NewsApiService;

public final class NewsDataModule_ProvideNewsApiServiceFactory implements Factory<NewsApiService> {
  private final NewsDataModule module;

  /**
   * Source of the client; it is asked once per get(), before the module method is called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NewsDataModule_ProvideNewsApiServiceFactory(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsApiService get() {  
    // A null service from the module method makes Preconditions.checkNotNull throw a
    // NullPointerException with the message below instead of returning.
    return Preconditions.checkNotNull(
        NewsDataModule.provideNewsApiService(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsApiService> create(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new NewsDataModule_ProvideNewsApiServiceFactory(module, okHttpClientProvider);
  }
}

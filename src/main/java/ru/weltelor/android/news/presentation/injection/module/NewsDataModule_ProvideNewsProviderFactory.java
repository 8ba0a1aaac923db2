/*
 * Wraps NewsDataModule.provideNewsProvider: get() fetches a NewsApiService from
 * apiServiceProvider, passes it to that static method and returns the NewsProvider, throwing
 * NullPointerException if it is null.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.api.news.NewsApiService;
import ru.weltelor.android.news.domain.news.NewsProvider;

public final class NewsDataModule_ProvideNewsProviderFactory implements Factory<NewsProvider> {
  private final NewsDataModule module;

  private final Provider<NewsApiService> apiServiceProvider;

  /**
   * Keeps the module alongside the provider; the null checks are asserts and run only when
   * assertions are enabled.
   */
  private NewsDataModule_ProvideNewsProviderFactory(NewsDataModule module, Provider<NewsApiService> apiServiceProvider) {  
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewsProvider get() {  
    return Preconditions.checkNotNull(
        NewsDataModule.provideNewsProvider(apiServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The single public way in, since the constructor is private.
   */
  public static Factory<NewsProvider> create(NewsDataModule module, Provider<NewsApiService> apiServiceProvider) {  
    return new NewsDataModule_ProvideNewsProviderFactory(module, apiServiceProvider);
  }
}

/*
 * Turns a MccNewsApiService into a MccNewsProvider: get() takes the service from
 * apiServiceProvider and passes it to the static NewsDataModule.provideMccNewsProvider.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.api.mccnews.MccNewsApiService;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;

public final class NewsDataModule_ProvideMccNewsProviderFactory implements Factory<MccNewsProvider> {
  private final NewsDataModule module;

  /**
   * Read again on every get(); whether the same service comes back each time depends on that
   * provider, not on this class.
   */
  private final Provider<MccNewsApiService> apiServiceProvider;

  private NewsDataModule_ProvideMccNewsProviderFactory(NewsDataModule module, Provider<MccNewsApiService> apiServiceProvider) {  
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MccNewsProvider get() {  
    return Preconditions.checkNotNull(
        NewsDataModule.provideMccNewsProvider(apiServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; the private constructor keeps callers from building the factory directly.
   */
  public static Factory<MccNewsProvider> create(NewsDataModule module, Provider<MccNewsApiService> apiServiceProvider) {  
    return new NewsDataModule_ProvideMccNewsProviderFactory(module, apiServiceProvider);
  }
}

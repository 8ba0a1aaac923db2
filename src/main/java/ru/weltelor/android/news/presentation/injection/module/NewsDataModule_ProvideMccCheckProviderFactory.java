/*
 * Supplies a MccCheckProvider on demand. Each get() pulls a MccCheckApiService from its provider,
 * passes it to the static NewsDataModule.provideMccCheckProvider and rejects a null result;
 * instances come only from create(), since the constructor is private.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.api.mccnews.MccCheckApiService;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;

public final class NewsDataModule_ProvideMccCheckProviderFactory implements Factory<MccCheckProvider> {
  private final NewsDataModule module;

  private final Provider<MccCheckApiService> apiServiceProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is kept and
   * fails with a NullPointerException at the first get().
   */
  private NewsDataModule_ProvideMccCheckProviderFactory(NewsDataModule module, Provider<MccCheckApiService> apiServiceProvider) {  
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MccCheckProvider get() {  
    return Preconditions.checkNotNull(
        NewsDataModule.provideMccCheckProvider(apiServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MccCheckProvider> create(NewsDataModule module, Provider<MccCheckApiService> apiServiceProvider) {  
    return new NewsDataModule_ProvideMccCheckProviderFactory(module, apiServiceProvider);
  }
}

/*
 * Supplies a NewsStaticConfig made by the static NewsDataModule.provideNewsStaticConfig from the
 * Context returned by contextProvider. NewsDataModule_ProvideNewsInfoStorageFactory takes a
 * Provider of this type.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsStaticConfig;

public final class NewsDataModule_ProvideNewsStaticConfigFactory implements Factory<NewsStaticConfig> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  private NewsDataModule_ProvideNewsStaticConfigFactory(NewsDataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsStaticConfig get() {  
    // Each get() makes a fresh module call; this class does not cache the config, and a null one
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        NewsDataModule.provideNewsStaticConfig(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only public construction path.
   */
  public static Factory<NewsStaticConfig> create(NewsDataModule module, Provider<Context> contextProvider) {  
    return new NewsDataModule_ProvideNewsStaticConfigFactory(module, contextProvider);
  }
}

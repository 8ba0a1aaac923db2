/*
 * Builds a NewsStorage from two inputs, a Context and a NewsStaticConfig, by passing both to the
 * static NewsDataModule.provideNewsInfoStorage. Each get() pulls fresh values from both providers
 * and rejects a null result; instances come only from create().
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsStaticConfig;
import ru.weltelor.android.news.data.news.NewsStorage;

public final class NewsDataModule_ProvideNewsInfoStorageFactory implements Factory<NewsStorage> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Source of the second argument; it is queried after contextProvider on each get(), since Java
   * evaluates arguments left to right.
   */
  private final Provider<NewsStaticConfig> staticConfigProvider;

  private NewsDataModule_ProvideNewsInfoStorageFactory(NewsDataModule module, Provider<Context> contextProvider, Provider<NewsStaticConfig> staticConfigProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
  }

  @Override
  public NewsStorage get() {  
    // A null from either provider is passed on to the module method as is; only the returned
    // NewsStorage is checked.
    return Preconditions.checkNotNull(
        NewsDataModule.provideNewsInfoStorage(contextProvider.get(), staticConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsStorage> create(NewsDataModule module, Provider<Context> contextProvider, Provider<NewsStaticConfig> staticConfigProvider) {  
    return new NewsDataModule_ProvideNewsInfoStorageFactory(module, contextProvider, staticConfigProvider);
  }
}

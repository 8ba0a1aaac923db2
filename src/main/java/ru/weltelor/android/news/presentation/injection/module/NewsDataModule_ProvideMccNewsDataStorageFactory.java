/*
 * Hands out MccNewsDataStorage objects, each made by the static
 * NewsDataModule.provideMccNewsDataStorage from the Context that contextProvider returns.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;

public final class NewsDataModule_ProvideMccNewsDataStorageFactory implements Factory<MccNewsDataStorage> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Null checks here are assert statements, active only when assertions are enabled.
   */
  private NewsDataModule_ProvideMccNewsDataStorageFactory(NewsDataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MccNewsDataStorage get() {  
    // The Context is fetched before the module method runs, on every call; a null storage returned
    // by it is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        NewsDataModule.provideMccNewsDataStorage(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MccNewsDataStorage> create(NewsDataModule module, Provider<Context> contextProvider) {  
    return new NewsDataModule_ProvideMccNewsDataStorageFactory(module, contextProvider);
  }
}

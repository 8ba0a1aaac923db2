/*
 * Supplies a DatabaseHelper made by the static NewsDataModule.provideNewsDatabaseHelper from the
 * Context that contextProvider returns. A null result is rejected, and instances come only from
 * create().
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.DatabaseHelper;

public final class NewsDataModule_ProvideNewsDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Assert-based checks, skipped unless assertions are enabled.
   */
  private NewsDataModule_ProvideNewsDatabaseHelperFactory(NewsDataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {  
    // Each call asks for a Context and calls the module method anew; this class keeps no instance
    // between calls.
    return Preconditions.checkNotNull(
        NewsDataModule.provideNewsDatabaseHelper(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseHelper> create(NewsDataModule module, Provider<Context> contextProvider) {  
    return new NewsDataModule_ProvideNewsDatabaseHelperFactory(module, contextProvider);
  }
}

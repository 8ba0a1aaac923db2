/*
 * Assembles a NewsManager by calling the static NewsDataModule.provideNewsManager with a Context,
 * a NewsStorage and a DatabaseHelper, each taken from its own provider. The last two types are
 * what NewsDataModule_ProvideNewsInfoStorageFactory and
 * NewsDataModule_ProvideNewsDatabaseHelperFactory produce. Which providers are actually used is
 * decided by whoever calls create().
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.DatabaseHelper;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.data.news.NewsStorage;

public final class NewsDataModule_ProvideNewsManagerFactory implements Factory<NewsManager> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NewsStorage> newsStorageProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * All three providers are asserted non-null, which only takes effect when assertions are
   * enabled.
   */
  private NewsDataModule_ProvideNewsManagerFactory(NewsDataModule module, Provider<Context> contextProvider, Provider<NewsStorage> newsStorageProvider, Provider<DatabaseHelper> databaseHelperProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert newsStorageProvider != null;
    this.newsStorageProvider = newsStorageProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public NewsManager get() {  
    // Arguments are fetched in the order context, storage, helper on each call, so any work those
    // providers do runs every time get() does.
    return Preconditions.checkNotNull(
        NewsDataModule.provideNewsManager(contextProvider.get(), newsStorageProvider.get(), databaseHelperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsManager> create(NewsDataModule module, Provider<Context> contextProvider, Provider<NewsStorage> newsStorageProvider, Provider<DatabaseHelper> databaseHelperProvider) {  
    return new NewsDataModule_ProvideNewsManagerFactory(module, contextProvider, newsStorageProvider, databaseHelperProvider);
  }
}

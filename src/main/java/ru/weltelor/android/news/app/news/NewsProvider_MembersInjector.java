/*
 * Fills the databaseHelper field of a NewsProvider from a Provider: create wraps the provider
 * once, and each injectMembers call fetches a helper from it and assigns it directly, rejecting a
 * null target with NullPointerException.
 */
package ru.weltelor.android.news.app.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsProvider_MembersInjector implements MembersInjector<NewsProvider> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private NewsProvider_MembersInjector(Provider<DatabaseHelper> databaseHelperProvider) {    
    // Checked only when assertions are enabled.
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public void injectMembers(NewsProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseHelper = databaseHelperProvider.get();
  }

  public static MembersInjector<NewsProvider> create(Provider<DatabaseHelper> databaseHelperProvider) {    
    return new NewsProvider_MembersInjector(databaseHelperProvider);
  }
}

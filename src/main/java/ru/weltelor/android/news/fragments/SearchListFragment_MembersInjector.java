/*
 * Fills the four @Inject fields of SearchListFragment from Dagger providers: create takes the
 * providers once, and each injectMembers call gets one value from every provider and assigns it to
 * the matching field.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.news.SearchViewPresenter;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
  private final Provider<SearchViewPresenter> presenterProvider;
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<UserPreferencesInfoStorage> preferencesStorageProvider;
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  private SearchListFragment_MembersInjector(
      Provider<SearchViewPresenter> presenterProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<UserPreferencesInfoStorage> preferencesStorageProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    // Null providers are caught here only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert preferencesStorageProvider != null;
    this.preferencesStorageProvider = preferencesStorageProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether instances are shared depends on how
    // the providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.newsManager = newsManagerProvider.get();
    instance.preferencesStorage = preferencesStorageProvider.get();
    instance.configHolder = configHolderProvider.get();
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<SearchViewPresenter> presenterProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<UserPreferencesInfoStorage> preferencesStorageProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    return new SearchListFragment_MembersInjector(
        presenterProvider, newsManagerProvider, preferencesStorageProvider, configHolderProvider);
  }
}

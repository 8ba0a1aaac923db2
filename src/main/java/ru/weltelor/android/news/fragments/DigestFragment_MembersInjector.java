/*
 * Fills the five injected fields of a DigestFragment. create keeps the providers in final fields,
 * and each injectMembers call asks every provider for a value, in field order, and writes it into
 * the fragment. Whether fragments end up sharing objects depends on the providers, since each call
 * asks again.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.digest.DigestViewPresenter;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

public final class DigestFragment_MembersInjector implements MembersInjector<DigestFragment> {
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<ExchangeManager> exchangeManagerProvider;
  private final Provider<UserPreferencesInfoStorage> preferencesStorageProvider;
  private final Provider<DigestViewPresenter> presenterProvider;

  /**
   * The asserts check for null providers only when assertions are enabled; with them off, a null
   * provider is stored and fails at the first injection.
   */
  private DigestFragment_MembersInjector(Provider<ConfigHolder<AppConfig>> configHolderProvider, Provider<NewsManager> newsManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<UserPreferencesInfoStorage> preferencesStorageProvider, Provider<DigestViewPresenter> presenterProvider) {
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
    assert preferencesStorageProvider != null;
    this.preferencesStorageProvider = preferencesStorageProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DigestFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it stay set and the rest keep their old
    // values.
    instance.configHolder = configHolderProvider.get();
    instance.newsManager = newsManagerProvider.get();
    instance.exchangeManager = exchangeManagerProvider.get();
    instance.preferencesStorage = preferencesStorageProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * The only way to build the injector; the providers are passed through in the same order.
   */
  public static MembersInjector<DigestFragment> create(Provider<ConfigHolder<AppConfig>> configHolderProvider, Provider<NewsManager> newsManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<UserPreferencesInfoStorage> preferencesStorageProvider, Provider<DigestViewPresenter> presenterProvider) {
    return new DigestFragment_MembersInjector(configHolderProvider, newsManagerProvider, exchangeManagerProvider, preferencesStorageProvider, presenterProvider);
  }
}

/*
 * Fills the injected fields of a MainActivity. One provider is held for each field, and
 * injectMembers assigns each field from its provider in a fixed order. The values come fresh from
 * the providers on every call, so any sharing between screens depends on how those providers are
 * scoped, not on this class. Instances come only from create, which takes the providers in the
 * same order as the fields.
 */
package ru.weltelor.android.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider feeds the MainActivity field of the matching name. Adding or removing an
   * injected field in MainActivity needs a matching provider here.
   */
  private final Provider<UserPreferencesInfoStorage> preferencesStorageProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<ExchangeManager> exchangeManagerProvider;
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;
  private final Provider<MccDataStorage> mccStorageProvider;

  private MainActivity_MembersInjector(Provider<UserPreferencesInfoStorage> preferencesStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<NewsManager> newsManagerProvider, Provider<WeatherManager> weatherManagerProvider,
      Provider<ExchangeManager> exchangeManagerProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider,
      Provider<MccDataStorage> mccStorageProvider) {
    // These null checks run only when assertions are enabled; without them, a null provider fails
    // later with a NullPointerException inside injectMembers.
    assert preferencesStorageProvider != null;
    this.preferencesStorageProvider = preferencesStorageProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
    assert mccStorageProvider != null;
    this.mccStorageProvider = mccStorageProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no dependency is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the declaration order. If one provider throws, the fields after it stay
    // unset, while the ones before it have already been written.
    instance.preferencesStorage = preferencesStorageProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.authorizationManager = authorizationManagerProvider.get();
    instance.newsManager = newsManagerProvider.get();
    instance.weatherManager = weatherManagerProvider.get();
    instance.exchangeManager = exchangeManagerProvider.get();
    instance.configHolder = configHolderProvider.get();
    instance.mccStorage = mccStorageProvider.get();
  }

  /**
   * Every parameter has a different type, so a wrong order is caught at compile time. The order
   * must match the constructor all the same.
   */
  public static MembersInjector<MainActivity> create(Provider<UserPreferencesInfoStorage> preferencesStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<NewsManager> newsManagerProvider, Provider<WeatherManager> weatherManagerProvider,
      Provider<ExchangeManager> exchangeManagerProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider,
      Provider<MccDataStorage> mccStorageProvider) {
    return new MainActivity_MembersInjector(preferencesStorageProvider, eventBusProvider, authorizationManagerProvider,
        newsManagerProvider, weatherManagerProvider, exchangeManagerProvider, configHolderProvider, mccStorageProvider);
  }
}

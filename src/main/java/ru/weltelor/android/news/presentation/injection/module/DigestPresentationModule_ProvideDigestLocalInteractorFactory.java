/*
 * Builds a DigestLocalInteractor from two schedulers, a NewsManager, a WeatherManager, an
 * ExchangeManager and a UserPreferencesInfoStorage. create captures the providers without calling
 * them. Each get call resolves all six in order and hands them to the static
 * DigestPresentationModule.provideDigestLocalInteractor. A null from that method is turned into a
 * NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestLocalInteractor;

import rx.Scheduler;

public final class DigestPresentationModule_ProvideDigestLocalInteractorFactory implements Factory<DigestLocalInteractor> {
  private final DigestPresentationModule module;
  /**
   * Per provideDigestLocalInteractor's qualifiers, this provider carries NewsDomainModule's
   * LOCAL_SCHEDULER and secondScheduler the main-thread scheduler. As both are
   * Provider<Scheduler>, their order in create is the only thing that keeps them apart.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;
  /**
   * The four non-scheduler providers are all managers or stores, with no remote provider types,
   * unlike the DigestInteractor factory.
   */
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<ExchangeManager> exchangeManagerProvider;
  private final Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider;

  /**
   * Nothing is resolved at construction. Null providers are caught only when assertions are
   * enabled, and otherwise surface as a NullPointerException at the first get.
   */
  private DigestPresentationModule_ProvideDigestLocalInteractorFactory(DigestPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {  
    assert module != null;
    this.module = module;
    assert firstScheduler != null;
    this.firstScheduler = firstScheduler;
    assert secondScheduler != null;
    this.secondScheduler = secondScheduler;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
    assert userPreferencesInfoStorageProvider != null;
    this.userPreferencesInfoStorageProvider = userPreferencesInfoStorageProvider;
  }

  @Override 
  public DigestLocalInteractor get() {  
    // The arguments are evaluated left to right, from the first scheduler to the preferences
    // storage, and the result is returned only if it is non-null.
    return Preconditions.checkNotNull(
    	    DigestPresentationModule.provideDigestLocalInteractor(firstScheduler.get(), secondScheduler.get(), newsManagerProvider.get(), weatherManagerProvider.get(), exchangeManagerProvider.get(), userPreferencesInfoStorageProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The four manager and storage parameters have distinct types, so only the two schedulers could
   * be swapped without a compile error.
   */
  public static Factory<DigestLocalInteractor> create(DigestPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {  
    return new DigestPresentationModule_ProvideDigestLocalInteractorFactory(module, firstScheduler, secondScheduler, newsManagerProvider, weatherManagerProvider, exchangeManagerProvider, userPreferencesInfoStorageProvider);
  }
}

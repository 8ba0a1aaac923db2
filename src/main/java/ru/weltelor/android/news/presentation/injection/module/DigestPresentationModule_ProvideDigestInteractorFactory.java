/*
 * Builds a DigestInteractor from two schedulers and three provider–manager pairs covering news,
 * weather and exchange data. create stores the module and all eight providers. Each get call
 * resolves every provider in parameter order and passes them to the static
 * DigestPresentationModule.provideDigestInteractor. A null result raises a NullPointerException
 * instead of being returned.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.weather.WeatherProvider;

import rx.Scheduler;

public final class DigestPresentationModule_ProvideDigestInteractorFactory implements Factory<DigestInteractor> {
  private final DigestPresentationModule module;
  /**
   * According to provideDigestInteractor's qualifiers, this provider supplies the IO scheduler and
   * secondScheduler supplies the main-thread scheduler. Both have the same type, so only their
   * position in create keeps them apart.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;
  /**
   * The remaining six providers come in pairs: news provider and manager, weather provider and
   * manager, exchange provider and manager. Each pair keeps the same order as the module method's
   * parameters.
   */
  private final Provider<NewsProvider> newsProviderProvider;
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<WeatherProvider> weatherProviderProvider;
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<ExchangeProvider> exchangeProviderProvider;
  private final Provider<ExchangeManager> exchangeManagerProvider;

  /**
   * The assert checks below only run with assertions enabled. Without them, a null provider is
   * stored and fails at the first get call.
   */
  private DigestPresentationModule_ProvideDigestInteractorFactory(DigestPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider, Provider<WeatherProvider> weatherProviderProvider, Provider<WeatherManager> weatherManagerProvider, Provider<ExchangeProvider> exchangeProviderProvider, Provider<ExchangeManager> exchangeManagerProvider) {  
    assert module != null;
    this.module = module;
    assert firstScheduler != null;
    this.firstScheduler = firstScheduler;
    assert secondScheduler != null;
    this.secondScheduler = secondScheduler;
    assert newsProviderProvider != null;
    this.newsProviderProvider = newsProviderProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert weatherProviderProvider != null;
    this.weatherProviderProvider = weatherProviderProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert exchangeProviderProvider != null;
    this.exchangeProviderProvider = exchangeProviderProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
  }

  @Override 
  public DigestInteractor get() {  
    // Java resolves the arguments left to right, so the schedulers come first and the exchange
    // manager last. A throwing provider stops the rest before the interactor is built.
    return Preconditions.checkNotNull(
    	    DigestPresentationModule.provideDigestInteractor(firstScheduler.get(), secondScheduler.get(), newsProviderProvider.get(), newsManagerProvider.get(), weatherProviderProvider.get(), weatherManagerProvider.get(), exchangeProviderProvider.get(), exchangeManagerProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every non-scheduler parameter has its own type, so only a swap of the two Scheduler providers
   * would compile and still miswire the interactor.
   */
  public static Factory<DigestInteractor> create(DigestPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider, Provider<WeatherProvider> weatherProviderProvider, Provider<WeatherManager> weatherManagerProvider, Provider<ExchangeProvider> exchangeProviderProvider, Provider<ExchangeManager> exchangeManagerProvider) {  
    return new DigestPresentationModule_ProvideDigestInteractorFactory(module, firstScheduler, secondScheduler, newsProviderProvider, newsManagerProvider, weatherProviderProvider, weatherManagerProvider, exchangeProviderProvider, exchangeManagerProvider);
  }
}

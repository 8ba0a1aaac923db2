/*
 * Builds DigestInteractor instances. get fetches the two schedulers and the six news, weather and
 * exchange dependencies from their providers, passes them positionally to the injecting
 * constructor and then applies the members injector. create is a static equivalent of the
 * constructor, taking the same nine arguments in the same order.
 */
package ru.weltelor.android.news.domain.digest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.weather.WeatherProvider;

import rx.Scheduler;

public final class DigestInteractor_Factory implements Factory<DigestInteractor> {
  private MembersInjector<DigestInteractor> membersInjector;

  /**
   * Bound in the constructor to the IO-named executeScheduler. secondSchedulerProvider becomes the
   * main-thread resultScheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  /**
   * Each provider and manager pair serves one digest part: in DigestInteractor the provider loads
   * the data and the manager checks freshness and stores it.
   */
  private Provider<NewsProvider> newsProviderProvider;

  private Provider<NewsManager> newsManagerProvider;

  private Provider<WeatherProvider> weatherProviderProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  private Provider<ExchangeProvider> exchangeProviderProvider;

  private Provider<ExchangeManager> exchangeManagerProvider;

  public DigestInteractor_Factory(
      MembersInjector<DigestInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsProvider> newsProviderProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<WeatherProvider> weatherProviderProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<ExchangeProvider> exchangeProviderProvider,
      Provider<ExchangeManager> exchangeManagerProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.newsProviderProvider = newsProviderProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.weatherProviderProvider = weatherProviderProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.exchangeProviderProvider = exchangeProviderProvider;
    this.exchangeManagerProvider = exchangeManagerProvider;
  }

  /**
   * Argument order matters because the two Scheduler providers share a type, so swapping them
   * would swap the execute and result schedulers unnoticed.
   */
  public static Factory<DigestInteractor> create(
      MembersInjector<DigestInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsProvider> newsProviderProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<WeatherProvider> weatherProviderProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<ExchangeProvider> exchangeProviderProvider,
      Provider<ExchangeManager> exchangeManagerProvider) {
    return new DigestInteractor_Factory(
        membersInjector,
        schedulerProvider,
        secondSchedulerProvider,
        newsProviderProvider,
        newsManagerProvider,
        weatherProviderProvider,
        weatherManagerProvider,
        exchangeProviderProvider,
        exchangeManagerProvider);
  }

  /**
   * Builds a new interactor on every call, repeating the constructor's parameter order exactly.
   * Members injection runs only after construction.
   */
  @Override
  public final DigestInteractor get() {
    DigestInteractor instance = new DigestInteractor(
            schedulerProvider.get(),
            secondSchedulerProvider.get(),
            newsProviderProvider.get(),
            newsManagerProvider.get(),
            weatherProviderProvider.get(),
            weatherManagerProvider.get(),
            exchangeProviderProvider.get(),
            exchangeManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}

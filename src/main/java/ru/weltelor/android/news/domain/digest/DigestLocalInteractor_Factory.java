/*
 * Produces DigestLocalInteractor instances. get pulls the two schedulers, the news, weather and
 * exchange managers and the preferences storage from providers, calls the injecting constructor,
 * then applies the members injector.
 */
package ru.weltelor.android.news.domain.digest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;

import rx.Scheduler;

public final class DigestLocalInteractor_Factory implements Factory<DigestLocalInteractor> {
  private MembersInjector<DigestLocalInteractor> membersInjector;

  /**
   * Becomes executeScheduler, which the constructor binds to the local scheduler name.
   * secondSchedulerProvider becomes the main-thread resultScheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<NewsManager> newsManagerProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  private Provider<ExchangeManager> exchangeManagerProvider;

  /**
   * Source of the ordered and visible theme lists used to group digest news.
   */
  private Provider<UserPreferencesInfoStorage> preferencesStorageProvider;

  public DigestLocalInteractor_Factory(
      MembersInjector<DigestLocalInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<ExchangeManager> exchangeManagerProvider,
      Provider<UserPreferencesInfoStorage> preferencesStorageProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.exchangeManagerProvider = exchangeManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  /**
   * Builds a new interactor per call, with dependencies fetched from each provider. Arguments
   * follow the constructor's order exactly, since both schedulers share one type.
   */
  @Override
  public final DigestLocalInteractor get() {
    DigestLocalInteractor instance = new DigestLocalInteractor(
            schedulerProvider.get(),
            secondSchedulerProvider.get(),
            newsManagerProvider.get(),
            weatherManagerProvider.get(),
            exchangeManagerProvider.get(),
            preferencesStorageProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}

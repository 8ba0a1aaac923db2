package ru.weltelor.android.news.domain.exchange;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

/**
 * This class supports Dagger in providing instances of type {@link OffersInteractor}. The implementation
 * returns instances constructed via constructor injection with possible members injection of {@link
 * OffersInteractor} classes.
 *
 */
public final class OffersInteractor_Factory implements Factory<OffersInteractor> {
  /**
   * Fields are filled by the constructor; get() needs every one of them set.
   */
  private MembersInjector<OffersInteractor> membersInjector;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<ExchangeProvider> exchangeProvider;
  private Provider<ExchangeManager> exchangeManager;
  private Provider<NetworkNotificationManager> networkNotificationManager;

  public OffersInteractor_Factory(
      MembersInjector<OffersInteractor> membersInjector,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ExchangeProvider> exchangeProvider,
      Provider<ExchangeManager> exchangeManager,
      Provider<NetworkNotificationManager> networkNotificationManager) {
    this.membersInjector = membersInjector;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.exchangeProvider = exchangeProvider;
    this.exchangeManager = exchangeManager;
    this.networkNotificationManager = networkNotificationManager;
  }

  @Override
  public OffersInteractor get() {
    // Each call builds a new OffersInteractor and then runs members injection on it.
    OffersInteractor instance = new OffersInteractor(
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            exchangeProvider.get(),
            exchangeManager.get(),
            networkNotificationManager.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}

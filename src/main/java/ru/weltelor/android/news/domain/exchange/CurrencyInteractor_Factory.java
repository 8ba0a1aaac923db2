/*
 * Builds a CurrencyInteractor for dependency injection, pulling each constructor argument from its
 * Provider on every get() and then running the members injector on the new instance. Each get()
 * creates a new interactor; whether the dependencies are shared is up to their providers.
 */
package ru.weltelor.android.news.domain.exchange;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class CurrencyInteractor_Factory implements Factory<CurrencyInteractor> {
  private MembersInjector<CurrencyInteractor> membersInjector;
  private Provider<Scheduler> ioScheduler;
  private Provider<Scheduler> uiScheduler;
  private Provider<ExchangeProvider> exchangeProvider;
  private Provider<ExchangeManager> exchangeManagerProvider;
  private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  public CurrencyInteractor_Factory(
      MembersInjector<CurrencyInteractor> membersInjector,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> uiScheduler,
      Provider<ExchangeProvider> exchangeProvider,
      Provider<ExchangeManager> exchangeManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
    this.membersInjector = membersInjector;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.exchangeProvider = exchangeProvider;
    this.exchangeManagerProvider = exchangeManagerProvider;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override
  public CurrencyInteractor get() {
    // Arguments must follow the constructor's order; the two scheduler providers have the same
    // type, so swapping them would still compile but move work onto the wrong threads.
    CurrencyInteractor instance = new CurrencyInteractor(
            ioScheduler.get(),
            uiScheduler.get(),
            exchangeProvider.get(),
            exchangeManagerProvider.get(),
            networkNotificationManagerProvider.get());
    // Injection runs after construction, so field-injected members are not yet set while the
    // constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }
}

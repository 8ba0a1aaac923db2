/*
 * Builds a CurrencyInteractor on demand. Each get() pulls one value from each of five providers
 * and passes them to the module's static provideCurrencyInteractor. The providers are fixed at
 * create time and no interactor is cached here, so every get() call yields a newly built one.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class CurrencyPresentationModule_ProvideCurrencyInteractorFactory implements Factory<CurrencyInteractor> {
  private final CurrencyPresentationModule module;

  /**
   * First of the two Scheduler providers; the argument order of create alone decides that this one
   * becomes the subscribe scheduler.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<ExchangeProvider> exchangeProvider;

  private final Provider<ExchangeManager> exchangeManagerProvider;

  /**
   * Its value is the last argument to the module method, after those of the exchange provider and
   * manager.
   */
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  /**
   * The null checks on the providers run only with assertions enabled. Without them, a null
   * provider is kept and fails on the first get().
   */
  private CurrencyPresentationModule_ProvideCurrencyInteractorFactory(CurrencyPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ExchangeProvider> exchangeProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert exchangeProvider != null;
    this.exchangeProvider = exchangeProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  /**
   * Asks the providers in argument order and builds the interactor. Should the module method
   * return null, Preconditions.checkNotNull throws a NullPointerException with the message below.
   */
  @Override
  public CurrencyInteractor get() {  
    return Preconditions.checkNotNull(
    		CurrencyPresentationModule.provideCurrencyInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), exchangeProvider.get(), exchangeManagerProvider.get(), networkNotificationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator, needed because the constructor is private. Passing the two scheduler providers
   * in the wrong order would still compile and quietly swap them.
   */
  public static Factory<CurrencyInteractor> create(CurrencyPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ExchangeProvider> exchangeProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new CurrencyPresentationModule_ProvideCurrencyInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, exchangeProvider, exchangeManagerProvider, networkNotificationManagerProvider);
  }
}

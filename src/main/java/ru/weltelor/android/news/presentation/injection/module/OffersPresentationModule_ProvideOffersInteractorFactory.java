/*
 * Builds an OffersInteractor on demand by pulling five dependencies from their providers and
 * handing them to the static OffersPresentationModule.provideOffersInteractor method. The
 * constructor is private, so instances come only from the static create method, which stores the
 * module and the providers. Each later get() call resolves all five dependencies afresh, runs the
 * provide method again and rejects a null result.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.exchange.OffersInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class OffersPresentationModule_ProvideOffersInteractorFactory implements Factory<OffersInteractor> {
  private final OffersPresentationModule module;

  /**
   * Supplies the scheduler passed as the first argument of provideOffersInteractor. Both scheduler
   * providers have the type Provider<Scheduler>, so swapping them would still compile but would
   * hand the interactor its schedulers in the wrong roles.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<ExchangeProvider> exchangeProvider;

  private final Provider<ExchangeManager> exchangeManagerProvider;

  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private OffersPresentationModule_ProvideOffersInteractorFactory(
      OffersPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<ExchangeProvider> exchangeProvider,
      Provider<ExchangeManager> exchangeManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    // Each assert checks its constructor argument only when assertions are enabled. With
    // assertions off, a null provider is stored and surfaces as a NullPointerException on the
    // first get().
    assert module != null;
    this.module = module;
    assert firstSchedulerProvider != null;
    this.firstSchedulerProvider = firstSchedulerProvider;
    assert secondSchedulerProvider != null;
    this.secondSchedulerProvider = secondSchedulerProvider;
    assert exchangeProvider != null;
    this.exchangeProvider = exchangeProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override
  public OffersInteractor get() {  
    // Providers are queried left to right in parameter order, so a provider that throws stops the
    // remaining ones from being asked. A null return from the provide method becomes a
    // NullPointerException carrying the given message instead of reaching the caller.
    return Preconditions.checkNotNull(
        OffersPresentationModule.provideOffersInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), exchangeProvider.get(), exchangeManagerProvider.get(), networkNotificationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersInteractor> create(
      OffersPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<ExchangeProvider> exchangeProvider,
      Provider<ExchangeManager> exchangeManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new OffersPresentationModule_ProvideOffersInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, exchangeProvider, exchangeManagerProvider, networkNotificationManagerProvider);
  }
}

/*
 * Dagger factory that builds a new AppRateInteractor on every get(). It takes the two schedulers,
 * the rate provider and the event bus from their javax.inject Providers.
 */
package ru.weltelor.android.news.domain.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

public final class AppRateInteractor_Factory implements Factory<AppRateInteractor> {
  private javax.inject.Provider<Scheduler> subscribeSchedulerProvider;

  private javax.inject.Provider<Scheduler> observeSchedulerProvider;

  private javax.inject.Provider<AppRateProvider> providerProvider;

  private javax.inject.Provider<EventBus> eventBusProvider;

  public AppRateInteractor_Factory(
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<AppRateProvider> providerProvider,
      Provider<EventBus> eventBusProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.providerProvider = providerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final AppRateInteractor get() {
    // Arguments follow the constructor order: I/O scheduler first, then the main-thread scheduler.
    // Both are Scheduler, so swapping them still compiles but swaps threads.
    return new AppRateInteractor(
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get(),
        providerProvider.get(),
        eventBusProvider.get());
  }
}

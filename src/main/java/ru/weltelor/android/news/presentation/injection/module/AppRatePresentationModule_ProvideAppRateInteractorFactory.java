/*
 * Builds an AppRateInteractor on demand. Each get() pulls one value from each of four providers
 * and hands them to the module's static provideAppRateInteractor. The providers are fixed once
 * through create, and no built interactor is kept here, so every get() call builds a new one.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.news.domain.rate.AppRateProvider;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

public final class AppRatePresentationModule_ProvideAppRateInteractorFactory implements Factory<AppRateInteractor> {
  private final AppRatePresentationModule module;

  /**
   * Feeds the first argument, the subscribe scheduler. This provider and the next have the same
   * type, so only their order in create tells them apart.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<AppRateProvider> appRateProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails with a NullPointerException at the first get().
   */
  private AppRatePresentationModule_ProvideAppRateInteractorFactory(AppRatePresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<AppRateProvider> appRateProvider, Provider<EventBus> eventBusProvider) {  
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert appRateProvider != null;
    this.appRateProvider = appRateProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Calls each provider's get() in parameter order, then the static module method. If that method
   * returns null, Preconditions.checkNotNull throws a NullPointerException with the message below.
   */
  @Override
  public AppRateInteractor get() {  
    return Preconditions.checkNotNull(
    		AppRatePresentationModule.provideAppRateInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), appRateProvider.get(), eventBusProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory, since the constructor is private. The providers
   * must come in the order the module method takes them.
   */
  public static Factory<AppRateInteractor> create(AppRatePresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<AppRateProvider> appRateProvider, Provider<EventBus> eventBusProvider) {  
    return new AppRatePresentationModule_ProvideAppRateInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, appRateProvider, eventBusProvider);
  }
}

/*
 * Builds an AppRateViewPresenter on demand by passing an interactor from one provider and an
 * EventBus from another to the module's static provideAppRateViewPresenter each time get() is
 * called.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.utils.library.app.EventBus;

public final class AppRatePresentationModule_ProvideAppRateViewPresenterFactory implements Factory<AppRateViewPresenter> {
  private final AppRatePresentationModule module;

  private final Provider<AppRateInteractor> appRateInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * These null checks hold only when assertions are enabled at runtime.
   */
  private AppRatePresentationModule_ProvideAppRateViewPresenterFactory(AppRatePresentationModule module, Provider<AppRateInteractor> appRateInteractorProvider, Provider<EventBus> eventBusProvider) {  
    assert module != null;
    this.module = module;
    assert appRateInteractorProvider != null;
    this.appRateInteractorProvider = appRateInteractorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Resolves the interactor first and then the event bus, so building a presenter may in turn
   * build an interactor. A null from the module method ends in a NullPointerException carrying the
   * message below.
   */
  @Override
  public AppRateViewPresenter get() {  
    return Preconditions.checkNotNull(
    		AppRatePresentationModule.provideAppRateViewPresenter(appRateInteractorProvider.get(), eventBusProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, because the constructor is private.
   */
  public static Factory<AppRateViewPresenter> create(AppRatePresentationModule module, Provider<AppRateInteractor> appRateInteractorProvider, Provider<EventBus> eventBusProvider) {  
    return new AppRatePresentationModule_ProvideAppRateViewPresenterFactory(module, appRateInteractorProvider, eventBusProvider);
  }
}

/*
 * Builds a new AppRateViewPresenter on each get call. It pulls the interactor and event bus from
 * their providers, then runs the members injector on the result.
 */
package ru.weltelor.android.news.presentation.rate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.utils.library.app.EventBus;

public final  class AppRateViewPresenter_Factory implements Factory<AppRateViewPresenter> {
  private MembersInjector<AppRateViewPresenter> membersInjector;
  private Provider<AppRateInteractor> interactorProvider;
  private Provider<EventBus> eventBusProvider;

  public AppRateViewPresenter_Factory(MembersInjector<AppRateViewPresenter> membersInjector,
      Provider<AppRateInteractor> interactorProvider, Provider<EventBus> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final AppRateViewPresenter get() {
    AppRateViewPresenter instance = new AppRateViewPresenter(interactorProvider.get(), eventBusProvider.get());
    // Runs after construction, so any field the constructor leaves unset, such as router, can be
    // filled before the presenter is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }
}

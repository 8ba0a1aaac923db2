/*
 * Builds NewCommentsViewPresenter instances for Dagger. Each get call constructs a new presenter
 * from the values the interactor and event bus providers return, then runs the members injector on
 * it.
 */
package ru.weltelor.android.news.presentation.comments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.comment.NewCommentsInteractor;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewCommentsViewPresenter_Factory implements Factory<NewCommentsViewPresenter> {
  private MembersInjector<NewCommentsViewPresenter> membersInjector;
  private Provider<NewCommentsInteractor> interactorProvider;
  private Provider<EventBus> eventBusProvider;

  public NewCommentsViewPresenter_Factory(MembersInjector<NewCommentsViewPresenter> membersInjector, Provider<NewCommentsInteractor> interactorProvider, Provider<EventBus> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NewCommentsViewPresenter get() {  
    NewCommentsViewPresenter instance = new NewCommentsViewPresenter(interactorProvider.get(), eventBusProvider.get());
    // Members injection runs after the constructor, so injected fields are set on top of what the
    // constructor assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }
}

/*
 * Dagger factory that, on each get call, constructs a FeedbackViewPresenter with an interactor
 * taken from the provider and then applies member injection to it.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.FeedbackInteractor;

public final class FeedbackViewPresenter_Factory implements Factory<FeedbackViewPresenter> {

  private MembersInjector<FeedbackViewPresenter> membersInjector;

  private Provider<FeedbackInteractor> interactorProvider;

  public FeedbackViewPresenter_Factory(
    MembersInjector<FeedbackViewPresenter> membersInjector,
    Provider<FeedbackInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedbackViewPresenter get() {
    FeedbackViewPresenter instance = new FeedbackViewPresenter(interactorProvider.get());
    // Member injection works on the finished instance, so it must follow construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

}

/*
 * Dagger factory that, on each get call, constructs a TermsOfUseViewPresenter with an interactor
 * from the provider and then applies member injection to the instance.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.TermsOfUseInteractor;

public final class TermsOfUseViewPresenter_Factory implements Factory<TermsOfUseViewPresenter> {

  private MembersInjector<TermsOfUseViewPresenter> membersInjector;

  private Provider<TermsOfUseInteractor> interactorProvider;

  public TermsOfUseViewPresenter_Factory(
    MembersInjector<TermsOfUseViewPresenter> membersInjector,
    Provider<TermsOfUseInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TermsOfUseViewPresenter get() {
    TermsOfUseViewPresenter instance = new TermsOfUseViewPresenter(interactorProvider.get());
    membersInjector.injectMembers(instance);
    // Every call returns a new presenter built from a fresh provider lookup.
    return instance;
  }

}

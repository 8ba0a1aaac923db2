package ru.weltelor.android.utils.library.presentation.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.ServicesInteractor;

/**
 * Dagger factory that, on each get call, constructs a ServicesViewPresenter with an interactor
 * from the provider and then applies member injection to the new instance.
 */
public final class ServicesViewPresenter_Factory implements Factory<ServicesViewPresenter> {

  private MembersInjector<ServicesViewPresenter> membersInjector;

  private Provider<ServicesInteractor> interactorProvider;

  public ServicesViewPresenter_Factory(
    MembersInjector<ServicesViewPresenter> membersInjector,
    Provider<ServicesInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ServicesViewPresenter get() {
    ServicesViewPresenter instance = new ServicesViewPresenter(interactorProvider.get());
    membersInjector.injectMembers(instance);
    // A new presenter is returned on every call; nothing is cached here.
    return instance;
  }

}

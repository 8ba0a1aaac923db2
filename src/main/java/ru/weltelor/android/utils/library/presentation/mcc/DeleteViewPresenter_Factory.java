package ru.weltelor.android.utils.library.presentation.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.DeleteInteractor;

public final class DeleteViewPresenter_Factory implements Factory<DeleteViewPresenter> {

  private MembersInjector<DeleteViewPresenter> membersInjector;

  private Provider<DeleteInteractor> interactorProvider;

  @Override
  public DeleteViewPresenter get() {
    // Each call builds a new presenter with an interactor from the provider, then runs member
    // injection on it.
    DeleteViewPresenter instance = new DeleteViewPresenter(interactorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

}

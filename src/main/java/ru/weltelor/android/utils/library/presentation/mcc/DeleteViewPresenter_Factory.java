/*
 * Dagger factory that builds a DeleteViewPresenter by constructor injection, with a
 * DeleteInteractor taken from its provider, and then runs member injection on the new instance.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.DeleteInteractor;

public final class DeleteViewPresenter_Factory implements Factory<DeleteViewPresenter> {

  private MembersInjector<DeleteViewPresenter> membersInjector;

  private Provider<DeleteInteractor> interactorProvider;

  public DeleteViewPresenter_Factory(
      MembersInjector<DeleteViewPresenter> membersInjector,
      Provider<DeleteInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<DeleteViewPresenter> create(
      MembersInjector<DeleteViewPresenter> membersInjector,
      Provider<DeleteInteractor> interactorProvider) {
    return new DeleteViewPresenter_Factory(membersInjector, interactorProvider);
  }

  @Override
  public DeleteViewPresenter get() {
    // Each get call asks the provider for an interactor and returns a fresh presenter; the factory
    // itself caches nothing.
    DeleteViewPresenter instance = new DeleteViewPresenter(interactorProvider.get());
    // Member injection runs after the constructor has returned, on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

}

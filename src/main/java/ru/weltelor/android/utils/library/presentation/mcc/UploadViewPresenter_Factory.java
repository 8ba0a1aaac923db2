package ru.weltelor.android.utils.library.presentation.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.UploadInteractor;

/**
 * Dagger factory that, on each get call, constructs an UploadViewPresenter with an interactor from
 * the provider and then applies member injection to the new instance.
 */
public final class UploadViewPresenter_Factory implements Factory<UploadViewPresenter> {

  private MembersInjector<UploadViewPresenter> membersInjector;

  private Provider<UploadInteractor> interactorProvider;

  public UploadViewPresenter_Factory(
      MembersInjector<UploadViewPresenter> membersInjector,
      Provider<UploadInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UploadViewPresenter get() {
    UploadViewPresenter instance = new UploadViewPresenter(interactorProvider.get());
    membersInjector.injectMembers(instance);
    // A fresh presenter is returned on every call; nothing is cached.
    return instance;
  }

}

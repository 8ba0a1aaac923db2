/*
 * Fills the two injected presenter fields of a FilesController from two providers. create builds
 * the injector from both providers. Each call to injectMembers asks each provider for a value and
 * assigns it directly to the target's fields, which relies on those fields being visible within
 * this package.
 */
package ru.weltelor.android.utils.library;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.presentation.mcc.DeleteViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.UploadViewPresenter;

public final class FilesController_MembersInjector implements MembersInjector<FilesController> {
  private final Provider<UploadViewPresenter> uploadPresenterProvider;
  private final Provider<DeleteViewPresenter> deletePresenterProvider;

  private FilesController_MembersInjector(
      Provider<UploadViewPresenter> uploadPresenterProvider,
      Provider<DeleteViewPresenter> deletePresenterProvider) {  
    // These checks catch null providers only when assertions are enabled.
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;  
    assert deletePresenterProvider != null;
    this.deletePresenterProvider = deletePresenterProvider;
  }

  @Override
  public void injectMembers(FilesController instance) {  
    // A null target fails at once with a descriptive NullPointerException, before either provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uploadPresenter = uploadPresenterProvider.get();    instance.deletePresenter = deletePresenterProvider.get();
  }

  public static MembersInjector<FilesController> create(
      Provider<UploadViewPresenter> uploadPresenterProvider,
      Provider<DeleteViewPresenter> deletePresenterProvider) {  
      return new FilesController_MembersInjector(uploadPresenterProvider, deletePresenterProvider);
  }
}

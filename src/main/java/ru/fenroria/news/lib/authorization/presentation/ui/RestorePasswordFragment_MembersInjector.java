/*
 * Fills three fields of a RestorePasswordFragment: a password-restore interactor, a
 * RegistrationValidator and a bottom navigation controller. The injector keeps one provider for
 * each field. injectMembers calls get on the three providers in turn and stores each result
 * through a static setter that writes the field directly. The validator type matches the one
 * injected into the registration screen, so both screens take their validation rules from the same
 * type.
 */
package ru.fenroria.news.lib.authorization.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator;
import ru.fenroria.news.lib.authorization.domain.interactor.RestorePasswordInteractor;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@DaggerGenerated
@QualifierMetadata
public final class RestorePasswordFragment_MembersInjector implements MembersInjector<RestorePasswordFragment> {
  private final Provider<RestorePasswordInteractor> restorePasswordInteractorProvider;

  /**
   * Provider for the validator field. It is queried once per injectMembers call, between the
   * interactor and the navigation controller.
   */
  private final Provider<RegistrationValidator> validatorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public RestorePasswordFragment_MembersInjector(
      Provider<RestorePasswordInteractor> restorePasswordInteractorProvider,
      Provider<RegistrationValidator> validatorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.restorePasswordInteractorProvider = restorePasswordInteractorProvider;
    this.validatorProvider = validatorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  /**
   * Same as calling the constructor. The return type is the MembersInjector interface, so callers
   * need only that type, not this class.
   */
  public static MembersInjector<RestorePasswordFragment> create(
      Provider<RestorePasswordInteractor> restorePasswordInteractorProvider,
      Provider<RegistrationValidator> validatorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new RestorePasswordFragment_MembersInjector(restorePasswordInteractorProvider, validatorProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    // Runs in three steps, restore interactor first and navigation controller last. A failure in
    // any get stops the steps that follow.
    injectRestorePasswordInteractor(instance, restorePasswordInteractorProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment.restorePasswordInteractor")
  public static void injectRestorePasswordInteractor(RestorePasswordFragment instance,
      RestorePasswordInteractor restorePasswordInteractor) {
    instance.restorePasswordInteractor = restorePasswordInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment.validator")
  public static void injectValidator(RestorePasswordFragment instance,
      RegistrationValidator validator) {
    // Direct assignment with no checks. The fragment's validator field must be non-private and
    // reachable from this package.
    instance.validator = validator;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment.bottomNavigationController")
  public static void injectBottomNavigationController(RestorePasswordFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

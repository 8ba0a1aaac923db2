/*
 * Supplies a RegistrationFragment with four fields: a register interactor, a resend-code
 * interactor, a RegistrationValidator and a bottom navigation controller. Each field has its own
 * provider, stored at construction in the same order as the constructor's parameters.
 * injectMembers walks the four providers in that order, calling get on each and passing the result
 * to a static setter that writes one field. The setters can also be called alone, for example to
 * set only the validator on a fragment built by hand.
 */
package ru.fenroria.news.lib.authorization.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator;
import ru.fenroria.news.lib.authorization.domain.interactor.RegisterInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.ResendCodeInteractor;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@DaggerGenerated
@QualifierMetadata
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Provider for the field set first. Its get runs at the start of every injectMembers call.
   */
  private final Provider<RegisterInteractor> registerInteractorProvider;

  private final Provider<ResendCodeInteractor> resendCodeInteractorProvider;

  private final Provider<RegistrationValidator> validatorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  /**
   * The parameter order here is the order create uses and the order injectMembers follows. A
   * caller passing providers positionally must match it, or the build fails on mismatched generic
   * types.
   */
  public RegistrationFragment_MembersInjector(
      Provider<RegisterInteractor> registerInteractorProvider,
      Provider<ResendCodeInteractor> resendCodeInteractorProvider,
      Provider<RegistrationValidator> validatorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.registerInteractorProvider = registerInteractorProvider;
    this.resendCodeInteractorProvider = resendCodeInteractorProvider;
    this.validatorProvider = validatorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegisterInteractor> registerInteractorProvider,
      Provider<ResendCodeInteractor> resendCodeInteractorProvider,
      Provider<RegistrationValidator> validatorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new RegistrationFragment_MembersInjector(registerInteractorProvider, resendCodeInteractorProvider, validatorProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Set in sequence: register interactor, resend-code interactor, validator, navigation
    // controller. If the third provider, the validator's, throws, the first two fields are already
    // assigned and the last two stay untouched.
    injectRegisterInteractor(instance, registerInteractorProvider.get());
    injectResendCodeInteractor(instance, resendCodeInteractorProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment.registerInteractor")
  public static void injectRegisterInteractor(RegistrationFragment instance,
      RegisterInteractor registerInteractor) {
    instance.registerInteractor = registerInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment.resendCodeInteractor")
  public static void injectResendCodeInteractor(RegistrationFragment instance,
      ResendCodeInteractor resendCodeInteractor) {
    instance.resendCodeInteractor = resendCodeInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment.validator")
  public static void injectValidator(RegistrationFragment instance,
      RegistrationValidator validator) {
    // Only assigns the value given, so a validator that is null or shared between fragments is
    // stored as is. Whether the same validator object reaches several fragments depends on what
    // the provider returns.
    instance.validator = validator;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment.bottomNavigationController")
  public static void injectBottomNavigationController(RegistrationFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

/*
 * Fills two fields of a ChangePasswordFragment: the password-change interactor and the bottom
 * navigation controller. The values come from two providers kept in final fields. injectMembers
 * asks each provider for a value and hands it to a static setter. The setters are public and
 * static, so code that already holds the values can set one field on its own, skipping the
 * providers.
 */
package ru.fenroria.news.lib.authorization.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@DaggerGenerated
@QualifierMetadata
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * One provider per injected field, each held for the injector's lifetime. Each injectMembers
   * call asks both providers again, so two fragments get whatever each provider returns at the
   * time of its call.
   */
  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new ChangePasswordFragment_MembersInjector(changePasswordInteractorProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The interactor is assigned first, then the navigation controller. A provider that throws
    // leaves the later field unset.
    injectChangePasswordInteractor(instance, changePasswordInteractorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment.changePasswordInteractor")
  public static void injectChangePasswordInteractor(ChangePasswordFragment instance,
      ChangePasswordInteractor changePasswordInteractor) {
    // Writes the field directly, so ChangePasswordFragment has to keep changePasswordInteractor
    // non-private and visible from this package. A null instance throws NullPointerException here.
    instance.changePasswordInteractor = changePasswordInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment.bottomNavigationController")
  public static void injectBottomNavigationController(ChangePasswordFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

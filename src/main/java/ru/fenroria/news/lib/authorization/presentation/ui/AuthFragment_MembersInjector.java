/*
 * Fills two dependency fields of an AuthFragment, the login interactor and the bottom navigation
 * controller, from providers stored when the injector is built. A caller builds the injector once,
 * through the constructor or create, and then calls injectMembers on each fragment instance. That
 * method takes one value from each provider and passes it to the matching static setter, which
 * writes it straight into the fragment's field.
 */
package ru.fenroria.news.lib.authorization.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@DaggerGenerated
@QualifierMetadata
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  /**
   * Asked for a value on every injectMembers call. The constructor stores it without a null check,
   * so a null provider only fails once injection runs.
   */
  private final Provider<LogInInteractor> loginInteractorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public AuthFragment_MembersInjector(Provider<LogInInteractor> loginInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<LogInInteractor> loginInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new AuthFragment_MembersInjector(loginInteractorProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The login interactor is fetched and assigned before the navigation controller is. If this
    // first get throws, neither field of the fragment is set.
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment.loginInteractor")
  public static void injectLoginInteractor(AuthFragment instance,
      LogInInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment.bottomNavigationController")
  public static void injectBottomNavigationController(AuthFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

/*
 * Sets the parent router and auth facade fields of a UserDetailsParentFragment. The constructor or
 * create stores two providers. Each injectMembers call reads both providers once and assigns the
 * results through static inject methods, which can also be called alone.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@DaggerGenerated
@QualifierMetadata
public final class UserDetailsParentFragment_MembersInjector implements MembersInjector<UserDetailsParentFragment> {
  /**
   * Read on every injectMembers call, so each injection receives whatever get() returns at that
   * moment.
   */
  private final Provider<CustomRouter> parentRouterProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  public UserDetailsParentFragment_MembersInjector(Provider<CustomRouter> parentRouterProvider,
      Provider<AuthFacade> authFacadeProvider) {
    this.parentRouterProvider = parentRouterProvider;
    this.authFacadeProvider = authFacadeProvider;
  }

  public static MembersInjector<UserDetailsParentFragment> create(
      Provider<CustomRouter> parentRouterProvider, Provider<AuthFacade> authFacadeProvider) {
    return new UserDetailsParentFragment_MembersInjector(parentRouterProvider, authFacadeProvider);
  }

  @Override
  public void injectMembers(UserDetailsParentFragment instance) {
    // The router is set before the auth facade; if the second provider throws, only parentRouter
    // has been updated.
    injectParentRouter(instance, parentRouterProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
  }

  /**
   * The annotation records the parentRouter field that this method assigns directly; null is
   * stored as given.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserDetailsParentFragment.parentRouter")
  public static void injectParentRouter(UserDetailsParentFragment instance,
      CustomRouter parentRouter) {
    instance.parentRouter = parentRouter;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserDetailsParentFragment.authFacade")
  public static void injectAuthFacade(UserDetailsParentFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }
}

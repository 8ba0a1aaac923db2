/*
 * Sets three fields on a UserProfileEditFragment: the router, the profile facade and the bottom
 * navigation controller. Each value comes from one of three providers that are held from
 * construction onward. A Dagger component can call injectMembers to set the whole group, or call a
 * static inject method for one field when it already has the value. Values are fetched when
 * injectMembers runs, not when the injector is created, so each call asks every provider again.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileEditFragment_MembersInjector implements MembersInjector<UserProfileEditFragment> {
  /**
   * Providers are stored, not values, so nothing is resolved until injectMembers calls get.
   */
  private final Provider<CustomRouter> routerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public UserProfileEditFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.routerProvider = routerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  /**
   * Static factory that only forwards its three providers to the constructor, in the same order.
   */
  public static MembersInjector<UserProfileEditFragment> create(
      Provider<CustomRouter> routerProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new UserProfileEditFragment_MembersInjector(routerProvider, profileFacadeProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(UserProfileEditFragment instance) {
    // Fields are set router first, then facade, then controller. If a get throws, the fields after
    // it stay unset and the fields before it keep their new values.
    injectRouter(instance, routerProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The method assigns that
   * field directly, so the field can't be private to the fragment.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment.router")
  public static void injectRouter(UserProfileEditFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment.profileFacade")
  public static void injectProfileFacade(UserProfileEditFragment instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment.bottomNavigationController")
  public static void injectBottomNavigationController(UserProfileEditFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

/*
 * Fills five fields of a UserCommentsFragment: profile and auth facades, a user comments loader, a
 * preferences facade and comments logic. The constructor or the static create factory receives and
 * stores the five providers. injectMembers then asks each provider once per call and hands the
 * value to a static inject method that assigns the matching field directly. The static inject
 * methods can also set a single field without an injector.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;

@DaggerGenerated
@QualifierMetadata
public final class UserCommentsFragment_MembersInjector implements MembersInjector<UserCommentsFragment> {
  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<UserCommentsLoader> userCommentsLoaderProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  /**
   * Stores providers without validation; a null provider causes a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public UserCommentsFragment_MembersInjector(Provider<ProfileFacade> profileFacadeProvider,
      Provider<UserCommentsLoader> userCommentsLoaderProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<CommentsLogic> commentsLogicProvider) {
    this.profileFacadeProvider = profileFacadeProvider;
    this.userCommentsLoaderProvider = userCommentsLoaderProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.commentsLogicProvider = commentsLogicProvider;
  }

  public static MembersInjector<UserCommentsFragment> create(
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<UserCommentsLoader> userCommentsLoaderProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<CommentsLogic> commentsLogicProvider) {
    return new UserCommentsFragment_MembersInjector(profileFacadeProvider, userCommentsLoaderProvider, authFacadeProvider, preferencesFacadeProvider, commentsLogicProvider);
  }

  @Override
  public void injectMembers(UserCommentsFragment instance) {
    // Each get() is evaluated before the assignment that uses it. If the loader provider throws,
    // only profileFacade has been set for this call. Repeating the call on one fragment overwrites
    // all five fields with new results.
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectUserCommentsLoader(instance, userCommentsLoaderProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
  }

  /**
   * The annotation identifies the exact field this method writes; that field must be visible from
   * this package for the direct assignment.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment.profileFacade")
  public static void injectProfileFacade(UserCommentsFragment instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment.userCommentsLoader")
  public static void injectUserCommentsLoader(UserCommentsFragment instance,
      UserCommentsLoader userCommentsLoader) {
    instance.userCommentsLoader = userCommentsLoader;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment.authFacade")
  public static void injectAuthFacade(UserCommentsFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment.preferencesFacade")
  public static void injectPreferencesFacade(UserCommentsFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }

  /**
   * Final assignment of injectMembers; stores the comments logic unchanged.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment.commentsLogic")
  public static void injectCommentsLogic(UserCommentsFragment instance,
      CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }
}

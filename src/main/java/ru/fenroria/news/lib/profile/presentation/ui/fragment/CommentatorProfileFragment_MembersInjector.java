/*
 * Fills the six dependency fields of a CommentatorProfileFragment from six javax.inject providers.
 * The constructor or the static create factory captures the providers once. Each later call to
 * injectMembers asks every provider for a value and passes it to the matching static inject
 * method, which writes it directly into the fragment's field. The static inject methods can also
 * be called alone to set a single field without building an injector.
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
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;

@DaggerGenerated
@QualifierMetadata
public final class CommentatorProfileFragment_MembersInjector implements MembersInjector<CommentatorProfileFragment> {
  /**
   * Read on every injectMembers call rather than once, so the fragment gets whatever get() returns
   * at that moment.
   */
  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<UserCommentsLoader> userCommentsLoaderProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  /**
   * Stores the providers as given. A null provider is not caught here; it fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public CommentatorProfileFragment_MembersInjector(Provider<ProfileFacade> profileFacadeProvider,
      Provider<UserCommentsLoader> userCommentsLoaderProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider,
      Provider<CommentsLogic> commentsLogicProvider) {
    this.profileFacadeProvider = profileFacadeProvider;
    this.userCommentsLoaderProvider = userCommentsLoaderProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.resolveLinkInteractorProvider = resolveLinkInteractorProvider;
    this.commentsLogicProvider = commentsLogicProvider;
  }

  public static MembersInjector<CommentatorProfileFragment> create(
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<UserCommentsLoader> userCommentsLoaderProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider,
      Provider<CommentsLogic> commentsLogicProvider) {
    return new CommentatorProfileFragment_MembersInjector(profileFacadeProvider, userCommentsLoaderProvider, authFacadeProvider, preferencesFacadeProvider, resolveLinkInteractorProvider, commentsLogicProvider);
  }

  @Override
  public void injectMembers(CommentatorProfileFragment instance) {
    // Each get() runs before its inject call. With a null instance, the profile facade provider is
    // still asked for a value, then the field write throws a NullPointerException and the other
    // five providers are never asked. Calling this twice on the same fragment overwrites all six
    // fields with new provider results.
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectUserCommentsLoader(instance, userCommentsLoaderProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
    injectResolveLinkInteractor(instance, resolveLinkInteractorProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
  }

  /**
   * The annotation names the exact fragment field this method assigns. The write is a plain field
   * assignment, so that field must be visible from this package, and a null argument is stored as
   * null.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment.profileFacade")
  public static void injectProfileFacade(CommentatorProfileFragment instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment.userCommentsLoader")
  public static void injectUserCommentsLoader(CommentatorProfileFragment instance,
      UserCommentsLoader userCommentsLoader) {
    instance.userCommentsLoader = userCommentsLoader;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment.authFacade")
  public static void injectAuthFacade(CommentatorProfileFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment.preferencesFacade")
  public static void injectPreferencesFacade(CommentatorProfileFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment.resolveLinkInteractor")
  public static void injectResolveLinkInteractor(CommentatorProfileFragment instance,
      ResolveNewsLinkInteractor resolveLinkInteractor) {
    instance.resolveLinkInteractor = resolveLinkInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment.commentsLogic")
  public static void injectCommentsLogic(CommentatorProfileFragment instance,
      CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }
}

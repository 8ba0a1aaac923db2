/*
 * Sets seven fields on a UserAnswersFragment: profile and auth facades, a user comments loader, a
 * news link resolver, comments logic and two separate preference facade fields, each from its own
 * provider. injectMembers walks the providers in constructor order and passes each value to a
 * static method that assigns one field. A component can also call those static methods directly.
 * Every provider is asked for a value on each injectMembers call, so whether fragments share
 * instances depends on what each provider returns.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers;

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
public final class UserAnswersFragment_MembersInjector implements MembersInjector<UserAnswersFragment> {
  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<UserCommentsLoader> userCommentsLoaderProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  /**
   * Both this provider and preferencesProvider supply a PreferencesFacade. They are kept apart,
   * and each feeds a different fragment field: preferencesFacade from this one, preferences from
   * the other.
   */
  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider;

  /**
   * This is constructor argument six. Swapping it with argument four still compiles because both
   * have the same type, but each field would then be fed by the other provider.
   */
  private final Provider<PreferencesFacade> preferencesProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  /**
   * Arguments are stored exactly as given, with no checks. A null provider only fails when
   * injectMembers calls get on it.
   */
  public UserAnswersFragment_MembersInjector(Provider<ProfileFacade> profileFacadeProvider,
      Provider<UserCommentsLoader> userCommentsLoaderProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider,
      Provider<PreferencesFacade> preferencesProvider,
      Provider<CommentsLogic> commentsLogicProvider) {
    this.profileFacadeProvider = profileFacadeProvider;
    this.userCommentsLoaderProvider = userCommentsLoaderProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.resolveLinkInteractorProvider = resolveLinkInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.commentsLogicProvider = commentsLogicProvider;
  }

  /**
   * Forwards all seven providers unchanged to the constructor, keeping the same order.
   */
  public static MembersInjector<UserAnswersFragment> create(
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<UserCommentsLoader> userCommentsLoaderProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider,
      Provider<PreferencesFacade> preferencesProvider,
      Provider<CommentsLogic> commentsLogicProvider) {
    return new UserAnswersFragment_MembersInjector(profileFacadeProvider, userCommentsLoaderProvider, authFacadeProvider, preferencesFacadeProvider, resolveLinkInteractorProvider, preferencesProvider, commentsLogicProvider);
  }

  @Override
  public void injectMembers(UserAnswersFragment instance) {
    // Order follows the constructor. If a get throws, that field and all later ones stay unset,
    // while earlier fields keep their new values.
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectUserCommentsLoader(instance, userCommentsLoaderProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
    injectResolveLinkInteractor(instance, resolveLinkInteractorProvider.get());
    // preferencesFacadeProvider and preferencesProvider are each called once. The two fields hold
    // the same object only if both providers return it.
    injectPreferences(instance, preferencesProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.profileFacade")
  public static void injectProfileFacade(UserAnswersFragment instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.userCommentsLoader")
  public static void injectUserCommentsLoader(UserAnswersFragment instance,
      UserCommentsLoader userCommentsLoader) {
    instance.userCommentsLoader = userCommentsLoader;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.authFacade")
  public static void injectAuthFacade(UserAnswersFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.preferencesFacade")
  public static void injectPreferencesFacade(UserAnswersFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.resolveLinkInteractor")
  public static void injectResolveLinkInteractor(UserAnswersFragment instance,
      ResolveNewsLinkInteractor resolveLinkInteractor) {
    instance.resolveLinkInteractor = resolveLinkInteractor;
  }

  /**
   * Assigns the preferences field, which is separate from preferencesFacade even though both take
   * a PreferencesFacade.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.preferences")
  public static void injectPreferences(UserAnswersFragment instance,
      PreferencesFacade preferences) {
    instance.preferences = preferences;
  }

  /**
   * This is the last field set. It is left unassigned if any earlier provider throws.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment.commentsLogic")
  public static void injectCommentsLogic(UserAnswersFragment instance, CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }
}

/*
 * Fills the seven dependency fields of an AnswerCommentFragment from Dagger providers. The
 * dependencies are the interactors that get, save and send comment answers, the bottom navigation
 * controller, and the auth, profile and preferences facades. The providers are fixed when the
 * injector is built, either directly or through create. injectMembers then pulls one value from
 * each provider and passes it to a matching static setter, which writes straight into the
 * fragment's field. Because those writes are direct, the fragment's fields must be visible from
 * this package.
 */
package ru.fenroria.news.lib.comments.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.SaveCommentAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.SendCommentAnswerInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@QualifierMetadata
@DaggerGenerated
public final class AnswerCommentFragment_MembersInjector implements MembersInjector<AnswerCommentFragment> {
  /**
   * Each provider is final and is read only in injectMembers. Whether a get() call returns a new
   * object or a shared one is decided by the provider passed in, not here.
   */
  private final Provider<GetCommentAnswerInteractor> getCommentAnswerInteractorProvider;

  private final Provider<SaveCommentAnswerInteractor> saveCommentAnswerInteractorProvider;

  private final Provider<SendCommentAnswerInteractor> sendCommentAnswerInteractorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  /**
   * Stores the providers without calling them or checking them for null. Nothing is resolved until
   * injectMembers runs, so a null provider only fails at that point.
   */
  public AnswerCommentFragment_MembersInjector(
      Provider<GetCommentAnswerInteractor> getCommentAnswerInteractorProvider,
      Provider<SaveCommentAnswerInteractor> saveCommentAnswerInteractorProvider,
      Provider<SendCommentAnswerInteractor> sendCommentAnswerInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.getCommentAnswerInteractorProvider = getCommentAnswerInteractorProvider;
    this.saveCommentAnswerInteractorProvider = saveCommentAnswerInteractorProvider;
    this.sendCommentAnswerInteractorProvider = sendCommentAnswerInteractorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. It returns the MembersInjector
   * interface type, so callers are not tied to this class.
   */
  public static MembersInjector<AnswerCommentFragment> create(
      Provider<GetCommentAnswerInteractor> getCommentAnswerInteractorProvider,
      Provider<SaveCommentAnswerInteractor> saveCommentAnswerInteractorProvider,
      Provider<SendCommentAnswerInteractor> sendCommentAnswerInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new AnswerCommentFragment_MembersInjector(getCommentAnswerInteractorProvider, saveCommentAnswerInteractorProvider, sendCommentAnswerInteractorProvider, bottomNavigationControllerProvider, authFacadeProvider, profileFacadeProvider, preferencesFacadeProvider);
  }

  /**
   * Sets all seven fields in a fixed order, calling each provider's get() once per call. Nothing
   * is checked for null, so a null from a provider is stored as is. If a get() throws, the fields
   * set before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(AnswerCommentFragment instance) {
    injectGetCommentAnswerInteractor(instance, getCommentAnswerInteractorProvider.get());
    injectSaveCommentAnswerInteractor(instance, saveCommentAnswerInteractorProvider.get());
    injectSendCommentAnswerInteractor(instance, sendCommentAnswerInteractorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  /**
   * Writes one value straight into the fragment field named in the annotation, with no provider
   * and no null check. injectMembers relies on it, and any other code can call it to set or
   * replace just this one field.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.getCommentAnswerInteractor")
  public static void injectGetCommentAnswerInteractor(AnswerCommentFragment instance,
      GetCommentAnswerInteractor getCommentAnswerInteractor) {
    instance.getCommentAnswerInteractor = getCommentAnswerInteractor;
  }

  /**
   * Works like the setter above, for the save interactor, and each remaining setter follows the
   * same one-field pattern.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.saveCommentAnswerInteractor")
  public static void injectSaveCommentAnswerInteractor(AnswerCommentFragment instance,
      SaveCommentAnswerInteractor saveCommentAnswerInteractor) {
    instance.saveCommentAnswerInteractor = saveCommentAnswerInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.sendCommentAnswerInteractor")
  public static void injectSendCommentAnswerInteractor(AnswerCommentFragment instance,
      SendCommentAnswerInteractor sendCommentAnswerInteractor) {
    instance.sendCommentAnswerInteractor = sendCommentAnswerInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.bottomNavigationController")
  public static void injectBottomNavigationController(AnswerCommentFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.authFacade")
  public static void injectAuthFacade(AnswerCommentFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.profileFacade")
  public static void injectProfileFacade(AnswerCommentFragment instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  /**
   * This field is set last in injectMembers, so it is the field left unset if any earlier provider
   * throws.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment.preferencesFacade")
  public static void injectPreferencesFacade(AnswerCommentFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}

/*
 * Fills the six injected fields of a SupportFragment from providers captured when the injector is
 * created. The form storage and bottom navigation controller are declared on FeedbackFragment and
 * are set through that class's injector. This works because a SupportFragment can be passed
 * wherever a FeedbackFragment is expected. The other four fields are set by this class's static
 * setters: the feedback interactor, profile facade, auth facade and preferences facade.
 * injectMembers walks all six in one fixed order, calling get() on each provider per call, so it
 * can fill a fragment again with whatever the providers return then.
 */
package ru.fenroria.news.lib.support.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.support.domain.interactor.SendFeedbackInteractor;
import ru.fenroria.news.lib.support.presentation.model.FormStorage;

@QualifierMetadata
@DaggerGenerated
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<FormStorage> formStorageProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  private final Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  /**
   * Keeps the six providers as given; their bindings are only exercised later, when injectMembers
   * calls get() on each one.
   */
  public SupportFragment_MembersInjector(Provider<FormStorage> formStorageProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider,
      Provider<ProfileFacade> profileFacadeProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.formStorageProvider = formStorageProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.sendFeedbackInteractorProvider = sendFeedbackInteractorProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  /**
   * Same as the constructor; parameter order must match it exactly, because the six providers have
   * distinct types and a swap would not compile.
   */
  public static MembersInjector<SupportFragment> create(Provider<FormStorage> formStorageProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider,
      Provider<ProfileFacade> profileFacadeProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new SupportFragment_MembersInjector(formStorageProvider, bottomNavigationControllerProvider, sendFeedbackInteractorProvider, profileFacadeProvider, authFacadeProvider, preferencesFacadeProvider);
  }

  /**
   * Assigns the fragment's field directly, so the field must be reachable from this package; like
   * the other setters here it does no null check.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.SupportFragment.authFacade")
  public static void injectAuthFacade(SupportFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.SupportFragment.preferencesFacade")
  public static void injectPreferencesFacade(SupportFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.SupportFragment.profileFacade")
  public static void injectProfileFacade(SupportFragment instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.SupportFragment.sendFeedbackInteractor")
  public static void injectSendFeedbackInteractor(SupportFragment instance,
      SendFeedbackInteractor sendFeedbackInteractor) {
    instance.sendFeedbackInteractor = sendFeedbackInteractor;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Inherited fields come first, through FeedbackFragment_MembersInjector, so SupportFragment
    // and SendNewsFragment share one path for setting form storage and navigation.
    FeedbackFragment_MembersInjector.injectFormStorage(instance, formStorageProvider.get());
    FeedbackFragment_MembersInjector.injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    // The four own fields follow in a fixed order: interactor, profile facade, auth facade, then
    // preferences facade.
    injectSendFeedbackInteractor(instance, sendFeedbackInteractorProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    // Auth facade is requested only after the profile facade is assigned; if this get() throws,
    // the first four fields are set and the last two are not.
    injectAuthFacade(instance, authFacadeProvider.get());
    // Preferences facade is assigned last, so it is null or stale only if every earlier step
    // succeeded and this get() fails.
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }
}

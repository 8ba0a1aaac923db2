/*
 * Fills the four injected fields of a SendNewsFragment from four providers stored at construction.
 * The form storage and bottom navigation controller belong to FeedbackFragment, so they are set
 * through FeedbackFragment_MembersInjector's static setters. Those setters accept a
 * SendNewsFragment only because it is a FeedbackFragment subtype. The interactor and profile
 * facade are set through this class's own static setters. injectMembers always runs the same
 * order, inherited fields first, and calls get() on every provider on each call.
 */
package ru.fenroria.news.lib.support.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.support.domain.interactor.SendNewsInteractor;
import ru.fenroria.news.lib.support.presentation.model.FormStorage;

@QualifierMetadata
@DaggerGenerated
public final class SendNewsFragment_MembersInjector implements MembersInjector<SendNewsFragment> {
  private final Provider<FormStorage> formStorageProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  private final Provider<SendNewsInteractor> sendNewsInteractorProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public SendNewsFragment_MembersInjector(Provider<FormStorage> formStorageProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<SendNewsInteractor> sendNewsInteractorProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.formStorageProvider = formStorageProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.sendNewsInteractorProvider = sendNewsInteractorProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  public static MembersInjector<SendNewsFragment> create(Provider<FormStorage> formStorageProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<SendNewsInteractor> sendNewsInteractorProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new SendNewsFragment_MembersInjector(formStorageProvider, bottomNavigationControllerProvider, sendNewsInteractorProvider, profileFacadeProvider);
  }

  /**
   * Static so the field can be set from an already resolved value without an injector instance; it
   * writes the field directly and checks nothing.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment.profileFacade")
  public static void injectProfileFacade(SendNewsFragment instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment.sendNewsInteractor")
  public static void injectSendNewsInteractor(SendNewsFragment instance,
      SendNewsInteractor sendNewsInteractor) {
    instance.sendNewsInteractor = sendNewsInteractor;
  }

  @Override
  public void injectMembers(SendNewsFragment instance) {
    // Reuses the superclass injector's setters instead of assigning here, so the inherited fields
    // are set the same way as in a plain FeedbackFragment.
    FeedbackFragment_MembersInjector.injectFormStorage(instance, formStorageProvider.get());
    FeedbackFragment_MembersInjector.injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    // If a get() from here on throws, the inherited fields stay assigned while the later ones do
    // not, leaving the fragment partly injected.
    injectSendNewsInteractor(instance, sendNewsInteractorProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
  }
}

/*
 * Supplies a SendMistakeFragment with its router, mistake-sending interactor and bottom navigation
 * controller. The three providers are kept from construction. Each injectMembers call asks every
 * provider for a value and assigns it straight to the matching fragment field through the static
 * methods, with no base-type injector involved.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.SendMistakeInteractor;

@QualifierMetadata
@DaggerGenerated
public final class SendMistakeFragment_MembersInjector implements MembersInjector<SendMistakeFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<SendMistakeInteractor> sendMistakeInteractorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public SendMistakeFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<SendMistakeInteractor> sendMistakeInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    // No get call or null check happens here, because the providers are only read in
    // injectMembers.
    this.routerProvider = routerProvider;
    this.sendMistakeInteractorProvider = sendMistakeInteractorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<SendMistakeFragment> create(Provider<CustomRouter> routerProvider,
      Provider<SendMistakeInteractor> sendMistakeInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new SendMistakeFragment_MembersInjector(routerProvider, sendMistakeInteractorProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(SendMistakeFragment instance) {
    // Each provider's get runs just before its field is written. With a null instance, the router
    // provider is therefore still called once before the first assignment throws
    // NullPointerException.
    injectRouter(instance, routerProvider.get());
    injectSendMistakeInteractor(instance, sendMistakeInteractorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment.router")
  public static void injectRouter(SendMistakeFragment instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Static, so the field can be set without building an injector. The annotation names the target
   * field, which must be visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment.sendMistakeInteractor")
  public static void injectSendMistakeInteractor(SendMistakeFragment instance,
      SendMistakeInteractor sendMistakeInteractor) {
    instance.sendMistakeInteractor = sendMistakeInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment.bottomNavigationController")
  public static void injectBottomNavigationController(SendMistakeFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

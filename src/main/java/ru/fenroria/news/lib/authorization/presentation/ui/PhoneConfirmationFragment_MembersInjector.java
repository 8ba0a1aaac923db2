/*
 * Injects a PhoneConfirmationFragment with a confirmation interactor and a bottom navigation
 * controller. Build it with the constructor or with create, which are equivalent. Then call
 * injectMembers once per fragment to pull a value from each stored provider and assign it through
 * the matching static setter. The setters do no checks, so a provider that returns null leaves
 * null in the fragment's field.
 */
package ru.fenroria.news.lib.authorization.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.interactor.ConfirmInteractor;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@DaggerGenerated
@QualifierMetadata
public final class PhoneConfirmationFragment_MembersInjector implements MembersInjector<PhoneConfirmationFragment> {
  private final Provider<ConfirmInteractor> confirmInteractorProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public PhoneConfirmationFragment_MembersInjector(
      Provider<ConfirmInteractor> confirmInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    // The two providers are kept as given and not queried yet. No value exists until injectMembers
    // is called.
    this.confirmInteractorProvider = confirmInteractorProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<PhoneConfirmationFragment> create(
      Provider<ConfirmInteractor> confirmInteractorProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new PhoneConfirmationFragment_MembersInjector(confirmInteractorProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmationFragment instance) {
    // The two fields are set in a fixed order, confirmation interactor first. If a get throws
    // partway through, the fragment is left with only the earlier field set, or with neither.
    injectConfirmInteractor(instance, confirmInteractorProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment.confirmInteractor")
  public static void injectConfirmInteractor(PhoneConfirmationFragment instance,
      ConfirmInteractor confirmInteractor) {
    // A plain field write on the fragment. The confirmInteractor field must be reachable from this
    // package, and no earlier value is checked before it is overwritten.
    instance.confirmInteractor = confirmInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment.bottomNavigationController")
  public static void injectBottomNavigationController(PhoneConfirmationFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}

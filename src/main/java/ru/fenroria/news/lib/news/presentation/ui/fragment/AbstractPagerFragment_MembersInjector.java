/*
 * Dagger members injector for AbstractPagerFragment that supplies its bottom navigation
 * controller. create wraps the provider, and injectMembers pulls one value from it and writes it
 * straight into the fragment's package-visible field through the static setter. A component may
 * also call that setter on its own.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@QualifierMetadata
@DaggerGenerated
public final class AbstractPagerFragment_MembersInjector implements MembersInjector<AbstractPagerFragment> {
  /**
   * Not queried until injection, so constructing the injector never creates a controller.
   */
  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public AbstractPagerFragment_MembersInjector(
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<AbstractPagerFragment> create(
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new AbstractPagerFragment_MembersInjector(bottomNavigationControllerProvider);
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractPagerFragment.bottomNavigationController")
  public static void injectBottomNavigationController(AbstractPagerFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  @Override
  public void injectMembers(AbstractPagerFragment instance) {
    // Each call asks the provider again and replaces the current field value.
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }
}

/*
 * Fills the dependency fields of a NewsPagerFragment from four providers passed to the constructor
 * or create. injectMembers calls get on each provider once per call and writes the results. The
 * bottom navigation controller goes through AbstractPagerFragment_MembersInjector because it
 * belongs to the pager base type. The list interactor, router and ad store are NewsPagerFragment's
 * own fields and go through the static methods below.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor;
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore;

@QualifierMetadata
@DaggerGenerated
public final class NewsPagerFragment_MembersInjector implements MembersInjector<NewsPagerFragment> {
  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  private final Provider<GetNewsListInteractor> getNewsListInteractorProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<InterstitialAdStore> interstitialAdStoreProvider;

  public NewsPagerFragment_MembersInjector(
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<GetNewsListInteractor> getNewsListInteractorProvider,
      Provider<CustomRouter> routerProvider,
      Provider<InterstitialAdStore> interstitialAdStoreProvider) {
    // Only keeps references. The providers are first asked for values in injectMembers, so a null
    // provider fails there rather than here.
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.getNewsListInteractorProvider = getNewsListInteractorProvider;
    this.routerProvider = routerProvider;
    this.interstitialAdStoreProvider = interstitialAdStoreProvider;
  }

  public static MembersInjector<NewsPagerFragment> create(
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<GetNewsListInteractor> getNewsListInteractorProvider,
      Provider<CustomRouter> routerProvider,
      Provider<InterstitialAdStore> interstitialAdStoreProvider) {
    return new NewsPagerFragment_MembersInjector(bottomNavigationControllerProvider, getNewsListInteractorProvider, routerProvider, interstitialAdStoreProvider);
  }

  @Override
  public void injectMembers(NewsPagerFragment instance) {
    // Writes the base-type field first, then this class's three fields in provider order. Unlike
    // the list fragment, the router here is a field of NewsPagerFragment itself, not of its base
    // type.
    AbstractPagerFragment_MembersInjector.injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    injectGetNewsListInteractor(instance, getNewsListInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectInterstitialAdStore(instance, interstitialAdStoreProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment.getNewsListInteractor")
  public static void injectGetNewsListInteractor(NewsPagerFragment instance,
      GetNewsListInteractor getNewsListInteractor) {
    instance.getNewsListInteractor = getNewsListInteractor;
  }

  /**
   * Plain field assignment, so a null instance throws NullPointerException and a null router is
   * stored as is.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment.router")
  public static void injectRouter(NewsPagerFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment.interstitialAdStore")
  public static void injectInterstitialAdStore(NewsPagerFragment instance,
      InterstitialAdStore interstitialAdStore) {
    instance.interstitialAdStore = interstitialAdStore;
  }
}

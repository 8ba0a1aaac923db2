/*
 * Fills the injectable fields of an AboutCompanyFragment. injectMembers pulls a CustomRouter and
 * then a GetCompanyDataInteractor from their providers and writes each one through a static inject
 * method. Those methods assign the fields directly, so the fields must stay non-private and
 * reachable from this package. Until injectMembers runs, both fields keep whatever value the
 * fragment already held.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor;

@QualifierMetadata
@DaggerGenerated
public final class AboutCompanyFragment_MembersInjector implements MembersInjector<AboutCompanyFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider;

  public AboutCompanyFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider) {
    this.routerProvider = routerProvider;
    this.getCompanyDataInteractorProvider = getCompanyDataInteractorProvider;
  }

  public static MembersInjector<AboutCompanyFragment> create(Provider<CustomRouter> routerProvider,
      Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider) {
    return new AboutCompanyFragment_MembersInjector(routerProvider, getCompanyDataInteractorProvider);
  }

  @Override
  public void injectMembers(AboutCompanyFragment instance) {
    // Both providers are queried on each injection, so injecting the same fragment twice replaces
    // both fields with whatever the providers hand out the second time. If the first get() throws,
    // neither field is touched.
    injectRouter(instance, routerProvider.get());
    injectGetCompanyDataInteractor(instance, getCompanyDataInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment.router")
  public static void injectRouter(AboutCompanyFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment.getCompanyDataInteractor")
  public static void injectGetCompanyDataInteractor(AboutCompanyFragment instance,
      GetCompanyDataInteractor getCompanyDataInteractor) {
    // The interactor is written after the router, so a failure in its provider leaves the router
    // already set.
    instance.getCompanyDataInteractor = getCompanyDataInteractor;
  }
}

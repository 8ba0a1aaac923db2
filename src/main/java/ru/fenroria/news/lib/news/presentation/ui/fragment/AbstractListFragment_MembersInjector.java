/*
 * Dagger members injector for AbstractListFragment. It holds one provider per injectable field,
 * and when injectMembers is called on an existing fragment it asks each provider for a value and
 * assigns it straight to the fragment's field. The static inject methods let a component set a
 * single field without building this object, and create is the factory a component uses to wire in
 * the providers. Because the assignments are direct, the target fields must be visible from this
 * package.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;

@QualifierMetadata
@DaggerGenerated
public final class AbstractListFragment_MembersInjector implements MembersInjector<AbstractListFragment> {
  /**
   * Providers are kept unresolved; get() is called only at injection time, so each injectMembers
   * call receives whatever instance the binding yields then.
   */
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetMenuInteractor> getMenuInteractorProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

  public AbstractListFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider) {
    this.routerProvider = routerProvider;
    this.getMenuInteractorProvider = getMenuInteractorProvider;
    this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
  }

  public static MembersInjector<AbstractListFragment> create(
      Provider<CustomRouter> routerProvider, Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider) {
    // Arguments are passed in constructor order: router, menu interactor, link resolver.
    return new AbstractListFragment_MembersInjector(routerProvider, getMenuInteractorProvider, resolveNewsLinkInteractorProvider);
  }

  /**
   * Names the target field so Dagger can match this setter to it.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractListFragment.getMenuInteractor")
  public static void injectGetMenuInteractor(AbstractListFragment instance,
      GetMenuInteractor getMenuInteractor) {
    instance.getMenuInteractor = getMenuInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractListFragment.resolveNewsLinkInteractor")
  public static void injectResolveNewsLinkInteractor(AbstractListFragment instance,
      ResolveNewsLinkInteractor resolveNewsLinkInteractor) {
    instance.resolveNewsLinkInteractor = resolveNewsLinkInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractListFragment.router")
  public static void injectRouter(AbstractListFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(AbstractListFragment instance) {
    // Fields are set in this fixed order, so a provider that throws leaves the later fields unset.
    injectRouter(instance, routerProvider.get());
    injectGetMenuInteractor(instance, getMenuInteractorProvider.get());
    injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
  }
}

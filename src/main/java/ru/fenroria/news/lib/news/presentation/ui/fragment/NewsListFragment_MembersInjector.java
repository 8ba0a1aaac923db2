/*
 * Fills the dependency fields of a NewsListFragment from six providers held since construction.
 * Callers get an injector from create or the constructor, then call injectMembers on each
 * fragment. That method pulls one value from each provider and writes the values in a fixed order.
 * First come the three fields declared on the list-fragment base type, written through
 * AbstractListFragment_MembersInjector, then the three fields NewsListFragment adds itself,
 * written through the static inject methods below. Nothing is cached between calls, so each
 * injection gets whatever the providers return at that moment.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor;

@QualifierMetadata
@DaggerGenerated
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetMenuInteractor> getMenuInteractorProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

  private final Provider<GetNewsListInteractor> getNewsListInteractorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public NewsListFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<GetNewsListInteractor> getNewsListInteractorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    // Stores the providers without calling get or checking for null, so a null provider only fails
    // when injectMembers calls get on it.
    this.routerProvider = routerProvider;
    this.getMenuInteractorProvider = getMenuInteractorProvider;
    this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
    this.getNewsListInteractorProvider = getNewsListInteractorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<CustomRouter> routerProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<GetNewsListInteractor> getNewsListInteractorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new NewsListFragment_MembersInjector(routerProvider, getMenuInteractorProvider, resolveNewsLinkInteractorProvider, getNewsListInteractorProvider, networkManagerProvider, preferencesFacadeProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The router, menu interactor and link interactor are base-type fields, so the base type's
    // injector writes them, before the fragment's own fields. If a provider's get throws partway
    // through, the fields already written stay set and the rest keep their old values.
    AbstractListFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, getMenuInteractorProvider.get());
    AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
    injectGetNewsListInteractor(instance, getNewsListInteractorProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  /**
   * Writes the field directly, so the field on NewsListFragment must not be private. The
   * annotation records the fully qualified name of that field. Because the method is static, it
   * can also set the field without an injector instance.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment.getNewsListInteractor")
  public static void injectGetNewsListInteractor(NewsListFragment instance,
      GetNewsListInteractor getNewsListInteractor) {
    instance.getNewsListInteractor = getNewsListInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment.networkManager")
  public static void injectNetworkManager(NewsListFragment instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment.preferencesFacade")
  public static void injectPreferencesFacade(NewsListFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}

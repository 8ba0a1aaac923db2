/*
 * Supplies MenuRepository by resolving menu storage, the news provider, a network manager, the
 * preferences facade and a hot-news socket service, then passing them in that order to
 * NewsModule.provideMenuRepository. get resolves all five on each call and delegates to the static
 * provideMenuRepository, which the component may call directly with resolved values. The module
 * result is checked for null before it is returned. NewsScope is recorded as scope metadata, yet
 * the factory stores nothing between calls, so sharing one repository within the scope depends on
 * the wrapper around this factory.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService;
import ru.fenroria.news.lib.news.data.provider.NewsProvider;
import ru.fenroria.news.lib.news.data.storage.MenuStorage;
import ru.fenroria.news.lib.news.domain.MenuRepository;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  // Target of delegation; every repository comes from this module's method.
  private final NewsModule module;

  private final Provider<MenuStorage> menuStorageProvider;

  private final Provider<NewsProvider> newsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<HotNewsSocketService> socketServiceProvider;

  public NewsModule_ProvideMenuRepositoryFactory(NewsModule module,
      Provider<MenuStorage> menuStorageProvider, Provider<NewsProvider> newsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<HotNewsSocketService> socketServiceProvider) {
    this.module = module;
    this.menuStorageProvider = menuStorageProvider;
    this.newsProvider = newsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public MenuRepository get() {
    // Every provider is resolved on each call, left to right; if one throws, the ones after it are
    // not resolved and no repository is built.
    return provideMenuRepository(module, menuStorageProvider.get(), newsProvider.get(), networkManagerProvider.get(), preferencesFacadeProvider.get(), socketServiceProvider.get());
  }

  public static NewsModule_ProvideMenuRepositoryFactory create(NewsModule module,
      Provider<MenuStorage> menuStorageProvider, Provider<NewsProvider> newsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<HotNewsSocketService> socketServiceProvider) {
    return new NewsModule_ProvideMenuRepositoryFactory(module, menuStorageProvider, newsProvider, networkManagerProvider, preferencesFacadeProvider, socketServiceProvider);
  }

  public static MenuRepository provideMenuRepository(NewsModule instance, MenuStorage menuStorage,
      NewsProvider newsProvider, NetworkManager networkManager,
      PreferencesFacade preferencesFacade, HotNewsSocketService socketService) {
    // A null from the module becomes a NullPointerException, so callers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(menuStorage, newsProvider, networkManager, preferencesFacade, socketService));
  }
}

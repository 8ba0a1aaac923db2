/*
 * Produces the NewsRepository by gathering five collaborators: news storage, the news provider, a
 * network manager, migration storage and a preferences facade. They are passed positionally to
 * NewsModule.provideNewsRepository. get() resolves every provider on each call, while the static
 * provideNewsRepository takes already-resolved values for callers that have them. A null return
 * from the module is rejected before the repository reaches any consumer.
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
import ru.fenroria.news.lib.news.data.provider.NewsProvider;
import ru.fenroria.news.lib.news.data.storage.MigrationStorage;
import ru.fenroria.news.lib.news.data.storage.NewsStorage;
import ru.fenroria.news.lib.news.domain.NewsRepository;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final NewsModule module;

  private final Provider<NewsStorage> newsStorageProvider;

  /**
   * Unlike its siblings this field drops the Provider suffix, yet it still holds a
   * Provider<NewsProvider>, not a NewsProvider, and must be dereferenced with get().
   */
  private final Provider<NewsProvider> newsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MigrationStorage> migrationStorageProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public NewsModule_ProvideNewsRepositoryFactory(NewsModule module,
      Provider<NewsStorage> newsStorageProvider, Provider<NewsProvider> newsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.newsStorageProvider = newsStorageProvider;
    this.newsProvider = newsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.migrationStorageProvider = migrationStorageProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public NewsRepository get() {
    // All five values are obtained from their providers on every call; whether they are shared
    // instances depends on the providers passed to the constructor, not on this class.
    return provideNewsRepository(module, newsStorageProvider.get(), newsProvider.get(), networkManagerProvider.get(), migrationStorageProvider.get(), preferencesFacadeProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(NewsModule module,
      Provider<NewsStorage> newsStorageProvider, Provider<NewsProvider> newsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(module, newsStorageProvider, newsProvider, networkManagerProvider, migrationStorageProvider, preferencesFacadeProvider);
  }

  public static NewsRepository provideNewsRepository(NewsModule module, NewsStorage newsStorage,
      NewsProvider newsProvider, NetworkManager networkManager, MigrationStorage migrationStorage,
      PreferencesFacade preferenceFacade) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideNewsRepository(newsStorage, newsProvider, networkManager, migrationStorage, preferenceFacade));
  }
}

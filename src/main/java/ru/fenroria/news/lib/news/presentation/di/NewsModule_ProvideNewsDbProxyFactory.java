/*
 * Supplies DbProxy by resolving a RealmWrapper and a NewsStorage and passing both to
 * NewsModule.provideNewsDbProxy. get resolves the two providers, wrapper first, on each call, and
 * the static provideNewsDbProxy performs the module call plus a null check. NewsScope is named as
 * scope metadata, but this factory caches nothing, so any single shared DbProxy per scope comes
 * from the provider around it.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.news.data.storage.NewsStorage;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsDbProxyFactory implements Factory<DbProxy> {
  private final NewsModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  private final Provider<NewsStorage> newsStorageProvider;

  public NewsModule_ProvideNewsDbProxyFactory(NewsModule module,
      Provider<RealmWrapper> realmWrapperProvider, Provider<NewsStorage> newsStorageProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
    this.newsStorageProvider = newsStorageProvider;
  }

  @Override
  public DbProxy get() {
    // Both dependencies are fetched anew on every call; if the RealmWrapper provider throws,
    // NewsStorage is never resolved.
    return provideNewsDbProxy(module, realmWrapperProvider.get(), newsStorageProvider.get());
  }

  public static NewsModule_ProvideNewsDbProxyFactory create(NewsModule module,
      Provider<RealmWrapper> realmWrapperProvider, Provider<NewsStorage> newsStorageProvider) {
    return new NewsModule_ProvideNewsDbProxyFactory(module, realmWrapperProvider, newsStorageProvider);
  }

  public static DbProxy provideNewsDbProxy(NewsModule instance, RealmWrapper realmWrapper,
      NewsStorage newsStorage) {
    // Null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDbProxy(realmWrapper, newsStorage));
  }
}

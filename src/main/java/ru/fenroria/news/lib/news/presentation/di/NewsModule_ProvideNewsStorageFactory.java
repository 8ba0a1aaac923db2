/*
 * Creates the NewsStorage by resolving a RealmWrapper and passing it to
 * NewsModule.provideNewsStorage, with the result null-checked before it is returned. Each get()
 * call resolves the wrapper and calls the module anew; the NewsScope recorded on the class is not
 * enforced here.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.news.data.storage.NewsStorage;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNewsStorageFactory implements Factory<NewsStorage> {
  private final NewsModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public NewsModule_ProvideNewsStorageFactory(NewsModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public NewsStorage get() {
    return provideNewsStorage(module, realmWrapperProvider.get());
  }

  public static NewsModule_ProvideNewsStorageFactory create(NewsModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new NewsModule_ProvideNewsStorageFactory(module, realmWrapperProvider);
  }

  public static NewsStorage provideNewsStorage(NewsModule module, RealmWrapper realmWrapper) {
    // If provideNewsStorage returns null this throws NullPointerException, so callers of get()
    // never see a null storage.
    return Preconditions.checkNotNullFromProvides(module.provideNewsStorage(realmWrapper));
  }
}

/*
 * Supplies MenuStorage by resolving a RealmWrapper and passing it to
 * NewsModule.provideMenuStorage. Scope metadata names NewsScope, but the factory holds no instance
 * itself, so each get call reaches the module again and any reuse within the scope comes from the
 * wrapping provider.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.news.data.storage.MenuStorage;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideMenuStorageFactory implements Factory<MenuStorage> {
  private final NewsModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public NewsModule_ProvideMenuStorageFactory(NewsModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public MenuStorage get() {
    // The RealmWrapper is fetched from its provider on every call, not kept.
    return provideMenuStorage(module, realmWrapperProvider.get());
  }

  public static NewsModule_ProvideMenuStorageFactory create(NewsModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new NewsModule_ProvideMenuStorageFactory(module, realmWrapperProvider);
  }

  public static MenuStorage provideMenuStorage(NewsModule instance, RealmWrapper realmWrapper) {
    // Rejects a null storage with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuStorage(realmWrapper));
  }
}

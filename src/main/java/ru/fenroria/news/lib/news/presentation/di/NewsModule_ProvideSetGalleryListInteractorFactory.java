/*
 * Builds a SetGalleryListInteractor by fetching a SessionStorage from its provider and handing it
 * to NewsModule.provideSetGalleryListInteractor. No instance is kept here, so each get() fetches
 * the storage and calls the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.SetGalleryListInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideSetGalleryListInteractorFactory implements Factory<SetGalleryListInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideSetGalleryListInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SetGalleryListInteractor get() {
    // The storage is resolved on each call rather than in the constructor, so the binding behind
    // the provider decides whether one storage instance is shared.
    return provideSetGalleryListInteractor(module, sessionStorageProvider.get());
  }

  public static NewsModule_ProvideSetGalleryListInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    return new NewsModule_ProvideSetGalleryListInteractorFactory(module, sessionStorageProvider);
  }

  public static SetGalleryListInteractor provideSetGalleryListInteractor(NewsModule instance,
      SessionStorage sessionStorage) {
    // A null from the module throws a NullPointerException at this point instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSetGalleryListInteractor(sessionStorage));
  }
}

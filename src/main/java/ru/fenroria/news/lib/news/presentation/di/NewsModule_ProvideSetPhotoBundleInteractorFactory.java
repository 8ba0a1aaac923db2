/*
 * Supplies a SetPhotoBundleInteractor by taking a SessionStorage from its provider and passing it
 * to NewsModule.provideSetPhotoBundleInteractor. The factory itself caches nothing: each get()
 * reads the provider again and makes a fresh module call.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.SetPhotoBundleInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideSetPhotoBundleInteractorFactory implements Factory<SetPhotoBundleInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideSetPhotoBundleInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SetPhotoBundleInteractor get() {
    return provideSetPhotoBundleInteractor(module, sessionStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor: it stores the module and provider without resolving
   * anything yet.
   */
  public static NewsModule_ProvideSetPhotoBundleInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    return new NewsModule_ProvideSetPhotoBundleInteractorFactory(module, sessionStorageProvider);
  }

  public static SetPhotoBundleInteractor provideSetPhotoBundleInteractor(NewsModule instance,
      SessionStorage sessionStorage) {
    // This static form takes the module and storage directly, so a caller that already has both
    // can skip the factory. Either path rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPhotoBundleInteractor(sessionStorage));
  }
}

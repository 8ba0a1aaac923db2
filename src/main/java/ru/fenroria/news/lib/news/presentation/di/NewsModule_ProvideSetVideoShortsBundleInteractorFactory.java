/*
 * Produces a SetVideoShortsBundleInteractor from a SessionStorage: get() resolves the storage
 * provider and hands the storage to NewsModule.provideSetVideoShortsBundleInteractor. The factory
 * holds only the module and the provider, so every call reaches the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.SetVideoShortsBundleInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideSetVideoShortsBundleInteractorFactory implements Factory<SetVideoShortsBundleInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideSetVideoShortsBundleInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SetVideoShortsBundleInteractor get() {
    return provideSetVideoShortsBundleInteractor(module, sessionStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the module and provider and resolves neither.
   */
  public static NewsModule_ProvideSetVideoShortsBundleInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    return new NewsModule_ProvideSetVideoShortsBundleInteractorFactory(module, sessionStorageProvider);
  }

  public static SetVideoShortsBundleInteractor provideSetVideoShortsBundleInteractor(
      NewsModule instance, SessionStorage sessionStorage) {
    // Callable without a factory instance when the module and storage are already at hand. A null
    // return from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetVideoShortsBundleInteractor(sessionStorage));
  }
}

/*
 * Creates GetVideoShortsBundleInteractor by resolving a SessionStorage and forwarding it to
 * NewsModule.provideGetVideoShortsBundleInteractor. It takes no schedulers, records no qualifier
 * or scope, and calls the module on every get.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.GetVideoShortsBundleInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideGetVideoShortsBundleInteractorFactory implements Factory<GetVideoShortsBundleInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideGetVideoShortsBundleInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public GetVideoShortsBundleInteractor get() {
    // SessionStorage is fetched anew each time, so any sharing depends on how its own provider is
    // bound.
    return provideGetVideoShortsBundleInteractor(module, sessionStorageProvider.get());
  }

  public static NewsModule_ProvideGetVideoShortsBundleInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    // Keeps the provider unresolved until get is called.
    return new NewsModule_ProvideGetVideoShortsBundleInteractorFactory(module, sessionStorageProvider);
  }

  public static GetVideoShortsBundleInteractor provideGetVideoShortsBundleInteractor(
      NewsModule instance, SessionStorage sessionStorage) {
    // Throws NullPointerException if the module method returns null, so injection never receives a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoShortsBundleInteractor(sessionStorage));
  }
}

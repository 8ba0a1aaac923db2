/*
 * Supplies GetPhotoBundleInteractor by resolving a SessionStorage and handing it to
 * NewsModule.provideGetPhotoBundleInteractor. Unlike the scheduler-based factories, it takes no
 * schedulers and records no qualifier. Each get call goes through the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.GetPhotoBundleInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideGetPhotoBundleInteractorFactory implements Factory<GetPhotoBundleInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideGetPhotoBundleInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public GetPhotoBundleInteractor get() {
    // SessionStorage is looked up afresh on each call, not cached in this factory.
    return provideGetPhotoBundleInteractor(module, sessionStorageProvider.get());
  }

  public static NewsModule_ProvideGetPhotoBundleInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    // Only stores the module and the provider; nothing is resolved until get.
    return new NewsModule_ProvideGetPhotoBundleInteractorFactory(module, sessionStorageProvider);
  }

  public static GetPhotoBundleInteractor provideGetPhotoBundleInteractor(NewsModule instance,
      SessionStorage sessionStorage) {
    // Throws NullPointerException if the module method returns null, so callers always receive a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPhotoBundleInteractor(sessionStorage));
  }
}

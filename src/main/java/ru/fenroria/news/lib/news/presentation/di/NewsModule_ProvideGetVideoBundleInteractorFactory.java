/*
 * Supplies GetVideoBundleInteractor by taking a SessionStorage from its provider and passing it to
 * NewsModule.provideGetVideoBundleInteractor. There are no schedulers and no recorded qualifier.
 * Each get call invokes the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.GetVideoBundleInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideGetVideoBundleInteractorFactory implements Factory<GetVideoBundleInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideGetVideoBundleInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public GetVideoBundleInteractor get() {
    // The storage provider is queried on every call; this factory keeps no instance.
    return provideGetVideoBundleInteractor(module, sessionStorageProvider.get());
  }

  public static NewsModule_ProvideGetVideoBundleInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    // Records the module and provider only; resolution happens in get.
    return new NewsModule_ProvideGetVideoBundleInteractorFactory(module, sessionStorageProvider);
  }

  public static GetVideoBundleInteractor provideGetVideoBundleInteractor(NewsModule instance,
      SessionStorage sessionStorage) {
    // A null from the module causes a NullPointerException here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoBundleInteractor(sessionStorage));
  }
}

/*
 * Supplies a SetVideoBundleInteractor by reading a SessionStorage from its provider and passing it
 * to NewsModule.provideSetVideoBundleInteractor. No result is stored, so two get() calls make two
 * module calls, and the module decides whether they return the same object.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.SetVideoBundleInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideSetVideoBundleInteractorFactory implements Factory<SetVideoBundleInteractor> {
  private final NewsModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideSetVideoBundleInteractorFactory(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SetVideoBundleInteractor get() {
    // The storage is looked up here, at call time, not when the factory is built.
    return provideSetVideoBundleInteractor(module, sessionStorageProvider.get());
  }

  public static NewsModule_ProvideSetVideoBundleInteractorFactory create(NewsModule module,
      Provider<SessionStorage> sessionStorageProvider) {
    return new NewsModule_ProvideSetVideoBundleInteractorFactory(module, sessionStorageProvider);
  }

  public static SetVideoBundleInteractor provideSetVideoBundleInteractor(NewsModule instance,
      SessionStorage sessionStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetVideoBundleInteractor(sessionStorage));
  }
}

/*
 * Supplies GetGalleryListInteractor instances by resolving a job scheduler, a UI scheduler and a
 * SessionStorage, then delegating to NewsModule.provideGetGalleryListInteractor. It is unscoped,
 * so each get call produces whatever that module method returns on a fresh call. The static
 * provide method lets callers that already hold the three dependencies skip the providers and
 * still get the null check.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.GetGalleryListInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideGetGalleryListInteractorFactory implements Factory<GetGalleryListInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideGetGalleryListInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public GetGalleryListInteractor get() {
    // Dependencies are fetched left to right, job scheduler first and SessionStorage last, anew on
    // each invocation.
    return provideGetGalleryListInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), sessionStorageProvider.get());
  }

  public static NewsModule_ProvideGetGalleryListInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    // Stores the providers without calling them, so nothing is resolved until get runs.
    return new NewsModule_ProvideGetGalleryListInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, sessionStorageProvider);
  }

  public static GetGalleryListInteractor provideGetGalleryListInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, SessionStorage sessionStorage) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetGalleryListInteractor(jobScheduler, uiScheduler, sessionStorage));
  }
}

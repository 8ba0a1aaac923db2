/*
 * Builds a GetStoriesInteractor from four inputs: a job scheduler, a UI scheduler, a
 * NewsRepository and a SessionStorage, each read from its own provider and passed to
 * NewsModule.provideStoriesInteractor. The factory stores only the module and the four providers,
 * so each get() resolves all four again and makes one module call. A null result is turned into a
 * NullPointerException.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class NewsModule_ProvideStoriesInteractorFactory implements Factory<GetStoriesInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NewsModule_ProvideStoriesInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public GetStoriesInteractor get() {
    // Providers run left to right in parameter order, and a throw from any of them stops the call
    // before the module runs. The two schedulers share a type, so keeping the job scheduler before
    // the UI scheduler relies on position alone.
    return provideStoriesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get(), sessionStorageProvider.get());
  }

  public static NewsModule_ProvideStoriesInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new NewsModule_ProvideStoriesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider, sessionStorageProvider);
  }

  public static GetStoriesInteractor provideStoriesInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository,
      SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesInteractor(jobScheduler, uiScheduler, newsRepository, sessionStorage));
  }
}

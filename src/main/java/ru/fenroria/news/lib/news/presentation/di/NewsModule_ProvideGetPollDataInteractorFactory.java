/*
 * Builds a GetPollDataInteractor by resolving a job scheduler, a UI scheduler and a
 * NewsRepository, then calling NewsModule.provideGetPollDataInteractor. The get method and the
 * static provide method share the same call and null check. With no scope recorded, every get call
 * produces a result by calling the module again.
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
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideGetPollDataInteractorFactory implements Factory<GetPollDataInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideGetPollDataInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetPollDataInteractor get() {
    // Dependencies resolve left to right, job scheduler first, repository last, on every call.
    return provideGetPollDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideGetPollDataInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    // Captures the providers without invoking them, deferring resolution to get.
    return new NewsModule_ProvideGetPollDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static GetPollDataInteractor provideGetPollDataInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // Converts a null module result into a NullPointerException so that no consumer receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPollDataInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

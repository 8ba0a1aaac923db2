/*
 * Supplies a GetNewsListInteractor to Dagger. It resolves a job scheduler, a UI scheduler and a
 * NewsRepository from their providers and passes them to NewsModule.provideNewsListInteractor. The
 * factory holds no instance of its own, so every get() call asks the module for a fresh result.
 * The static provideNewsListInteractor lets callers skip the provider lookups when they already
 * hold the three values.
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
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideNewsListInteractorFactory implements Factory<GetNewsListInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> repositoryProvider;

  public NewsModule_ProvideNewsListInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsListInteractor get() {
    // Arguments are evaluated left to right, so the repository is resolved only after both
    // schedulers have been obtained.
    return provideNewsListInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static NewsModule_ProvideNewsListInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> repositoryProvider) {
    return new NewsModule_ProvideNewsListInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static GetNewsListInteractor provideNewsListInteractor(NewsModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideNewsListInteractor(jobScheduler, uiScheduler, repository));
  }
}

/*
 * Produces GetHistoryInteractor objects by pulling a job scheduler, a UI scheduler and a
 * NewsRepository from providers and forwarding them to NewsModule.provideGetHistoryInteractor. get
 * and the static provide method share one path, so both apply the same non-null check. No scope is
 * recorded, so the module is consulted on every get.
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
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideGetHistoryInteractorFactory implements Factory<GetHistoryInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideGetHistoryInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetHistoryInteractor get() {
    // Providers are resolved in argument order, job scheduler then UI scheduler then repository,
    // with fresh lookups on each call.
    return provideGetHistoryInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideGetHistoryInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    // Only captures the providers; none is asked for a value until get.
    return new NewsModule_ProvideGetHistoryInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static GetHistoryInteractor provideGetHistoryInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // container never stores or injects null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHistoryInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

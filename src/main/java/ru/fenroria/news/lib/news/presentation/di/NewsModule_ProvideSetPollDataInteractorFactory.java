/*
 * Produces a SendPollDataInteractor by resolving a job scheduler, a UI scheduler and a
 * NewsRepository and handing them to NewsModule.provideSetPollDataInteractor. Nothing is cached in
 * the factory, so each get() resolves the three providers and calls the module again. A null from
 * the module is turned into a NullPointerException.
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
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class NewsModule_ProvideSetPollDataInteractorFactory implements Factory<SendPollDataInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideSetPollDataInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SendPollDataInteractor get() {
    // Position is all that keeps the schedulers apart: the module method takes the job scheduler
    // first and the UI scheduler second. Because both are Scheduler, a swap would compile
    // silently.
    return provideSetPollDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideSetPollDataInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideSetPollDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static SendPollDataInteractor provideSetPollDataInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetPollDataInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

/*
 * Supplies a SendMistakeInteractor by resolving a job scheduler, a UI scheduler and a
 * NewsRepository and handing them in that order to NewsModule.provideSendMistakeInteractor. The
 * binding is unscoped, so each get() resolves all three dependencies and asks the module for a new
 * result. The static method serves callers that already hold the values.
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
import ru.fenroria.news.lib.news.domain.interactor.SendMistakeInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideSendMistakeInteractorFactory implements Factory<SendMistakeInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideSendMistakeInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SendMistakeInteractor get() {
    return provideSendMistakeInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideSendMistakeInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideSendMistakeInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static SendMistakeInteractor provideSendMistakeInteractor(NewsModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // A null from the module is turned into NullPointerException before any caller receives it.
    return Preconditions.checkNotNullFromProvides(module.provideSendMistakeInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

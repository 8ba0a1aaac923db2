/*
 * Supplies a SendUserVoteInteractor from a job scheduler, a UI scheduler and a NewsRepository,
 * resolved from their providers and passed positionally to
 * NewsModule.provideSendUserVoteInteractor. Nothing is cached here and no scope is recorded, so
 * every get() produces the module's result for that call after a null check.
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
import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideSendUserVoteInteractorFactory implements Factory<SendUserVoteInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideSendUserVoteInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SendUserVoteInteractor get() {
    // The three providers are resolved left to right on each call.
    return provideSendUserVoteInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideSendUserVoteInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideSendUserVoteInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static SendUserVoteInteractor provideSendUserVoteInteractor(NewsModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSendUserVoteInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

/*
 * Supplies a GetArticleVotesInteractor that NewsModule builds from a job scheduler, a UI scheduler
 * and the news repository. get() resolves the three providers in that order and forwards them
 * through the static provideGetArticleVotesInteractor. That method's non-null check turns a null
 * module result into a NullPointerException. GetArticleVotesInteractor is also the first
 * interactor input that NewsModule_ProvideArticleVotesControllerFactory takes.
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
import ru.fenroria.news.lib.news.domain.interactor.GetArticleVotesInteractor;

/**
 * The qualifier metadata shows that at least one parameter of the module method carries a Named
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NewsModule_ProvideGetArticleVotesInteractorFactory implements Factory<GetArticleVotesInteractor> {
  private final NewsModule module;

  /**
   * The job and UI scheduler providers share one type, so only argument order separates them; keep
   * that order identical in the constructor, create() and the static method.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideGetArticleVotesInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetArticleVotesInteractor get() {
    // A new set of dependencies is pulled on every call, and nothing is stored between calls.
    return provideGetArticleVotesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideGetArticleVotesInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideGetArticleVotesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static GetArticleVotesInteractor provideGetArticleVotesInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetArticleVotesInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

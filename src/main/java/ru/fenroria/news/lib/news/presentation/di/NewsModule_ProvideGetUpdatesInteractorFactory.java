/*
 * Produces GetNewsUpdatesInteractor by resolving five inputs: a job scheduler, a UI scheduler, a
 * NewsRepository and a DetailsFactory, plus the module itself. It delegates to
 * NewsModule.provideGetUpdatesInteractor; note that this method name omits "News" even though the
 * returned type includes it. get and the static provide method run the same module call and null
 * check. No scope is recorded, so each get builds anew through the module.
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
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideGetUpdatesInteractorFactory implements Factory<GetNewsUpdatesInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * This is the only dependency this factory adds beyond the repository-plus-schedulers set used
   * by the sibling interactor factories.
   */
  private final Provider<DetailsFactory> detailsFactoryProvider;

  public NewsModule_ProvideGetUpdatesInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DetailsFactory> detailsFactoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.detailsFactoryProvider = detailsFactoryProvider;
  }

  @Override
  public GetNewsUpdatesInteractor get() {
    // All four providers are resolved left to right on each call: job scheduler, UI scheduler,
    // repository, then DetailsFactory.
    return provideGetUpdatesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get(), detailsFactoryProvider.get());
  }

  public static NewsModule_ProvideGetUpdatesInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DetailsFactory> detailsFactoryProvider) {
    // Stores the four providers unresolved; the module is not called until get.
    return new NewsModule_ProvideGetUpdatesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider, detailsFactoryProvider);
  }

  public static GetNewsUpdatesInteractor provideGetUpdatesInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository,
      DetailsFactory detailsFactory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUpdatesInteractor(jobScheduler, uiScheduler, newsRepository, detailsFactory));
  }
}

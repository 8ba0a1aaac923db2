/*
 * Creates a SetReadNewsDetailsInteractor from a job scheduler, a UI scheduler and a
 * NewsRepository, all pulled from providers and passed to NewsModule.provideSetReadInteractor. The
 * factory keeps only the module and the three providers. Each get() fetches fresh values from
 * them, calls the module once and rejects a null result.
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
import ru.fenroria.news.lib.news.domain.interactor.SetReadNewsDetailsInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class NewsModule_ProvideSetReadInteractorFactory implements Factory<SetReadNewsDetailsInteractor> {
  private final NewsModule module;

  /**
   * This field and uiSchedulerProvider have the same type, so only their position in the
   * constructor and in the module call keeps them apart.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideSetReadInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SetReadNewsDetailsInteractor get() {
    // Providers are called left to right: job scheduler, then UI scheduler, then repository. If
    // any provider throws, the module is never called.
    return provideSetReadInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideSetReadInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideSetReadInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static SetReadNewsDetailsInteractor provideSetReadInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetReadInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

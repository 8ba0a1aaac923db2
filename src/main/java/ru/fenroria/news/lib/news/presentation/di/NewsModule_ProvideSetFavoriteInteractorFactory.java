/*
 * Builds a SetFavoriteNewsInteractor on demand: get() pulls a job scheduler, a UI scheduler and a
 * NewsRepository from their providers and passes them to NewsModule.provideSetFavoriteInteractor.
 * The factory keeps no instance of its own, so every get() resolves all three providers again and
 * calls the module again.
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
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class NewsModule_ProvideSetFavoriteInteractorFactory implements Factory<SetFavoriteNewsInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideSetFavoriteInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SetFavoriteNewsInteractor get() {
    // Arguments are evaluated left to right, so the job scheduler is fetched before the UI
    // scheduler. Both have the type Scheduler, so swapping them would still compile but would give
    // each scheduler the other's role.
    return provideSetFavoriteInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideSetFavoriteInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideSetFavoriteInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static SetFavoriteNewsInteractor provideSetFavoriteInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing interactor fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSetFavoriteInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

/*
 * Creates GetMigrationInteractor instances on demand by resolving a job scheduler, a UI scheduler
 * and a NewsRepository and passing them to NewsModule.provideGetMigrationInteractor. It records no
 * scope, so each get call reaches the module method again. The static method performs the same
 * module call and null check for callers that already hold the dependencies.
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
import ru.fenroria.news.lib.news.domain.interactor.GetMigrationInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideGetMigrationInteractorFactory implements Factory<GetMigrationInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideGetMigrationInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetMigrationInteractor get() {
    // Each call resolves all three providers again, left to right: job scheduler, UI scheduler,
    // then repository.
    return provideGetMigrationInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideGetMigrationInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    // Holds the providers unresolved; lookups are deferred to get.
    return new NewsModule_ProvideGetMigrationInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static GetMigrationInteractor provideGetMigrationInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // A null from NewsModule.provideGetMigrationInteractor becomes a NullPointerException at this
    // point instead of reaching an injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMigrationInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

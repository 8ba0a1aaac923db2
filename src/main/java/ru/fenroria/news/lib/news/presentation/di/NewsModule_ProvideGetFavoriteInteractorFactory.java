/*
 * Builds a GetFavoriteInteractor for the Dagger container. It takes a job scheduler, a UI
 * scheduler and a NewsRepository from their providers and passes them to
 * NewsModule.provideGetFavoriteInteractor. The instance path (get) and the static path
 * (provideGetFavoriteInteractor) end in the same module call and null check. No scope is recorded,
 * so every get call asks the module again.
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
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsModule_ProvideGetFavoriteInteractorFactory implements Factory<GetFavoriteInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideGetFavoriteInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetFavoriteInteractor get() {
    // Java evaluates arguments left to right, so the job scheduler is resolved first, then the UI
    // scheduler, then the repository. Each provider is queried again on every call.
    return provideGetFavoriteInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get());
  }

  /**
   * The container calls this instead of the constructor. It only stores the providers and resolves
   * none of them yet.
   */
  public static NewsModule_ProvideGetFavoriteInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideGetFavoriteInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider);
  }

  public static GetFavoriteInteractor provideGetFavoriteInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // injection site ever receives a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFavoriteInteractor(jobScheduler, uiScheduler, newsRepository));
  }
}

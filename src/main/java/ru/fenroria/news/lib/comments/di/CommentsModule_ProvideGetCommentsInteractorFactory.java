/*
 * Creates a GetCommentsInteractor for Dagger. Each get() pulls a job scheduler, a UI scheduler and
 * a comments repository from the stored providers, in that order. It passes them to
 * CommentsModule.provideGetCommentsInteractor, and a null return becomes a NullPointerException.
 * Nothing is cached here, so each get() gives whatever the module returns for that call.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.CommentsRepository;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentsInteractor;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsModule_ProvideGetCommentsInteractorFactory implements Factory<GetCommentsInteractor> {
  private final CommentsModule module;

  // The job and UI scheduler providers have the same type, so only their position in the
  // constructor and in create tells them apart. Swapping them is not caught when compiling.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideGetCommentsInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentsInteractor get() {
    // Providers are asked left to right. If one throws, the later ones are skipped and the module
    // method is not called.
    return provideGetCommentsInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideGetCommentsInteractorFactory create(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideGetCommentsInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  // Usable without any providers when the caller already has the schedulers and the repository;
  // the null check still applies.
  public static GetCommentsInteractor provideGetCommentsInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommentsInteractor(jobScheduler, uiScheduler, repository));
  }
}

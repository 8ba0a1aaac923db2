/*
 * Creates a GetUserCommentsInteractor from a job scheduler, a UI scheduler and a comments
 * repository, supplied through providers stored at construction. A get() call resolves the three
 * providers in that order and forwards the values to
 * CommentsModule.provideGetUserCommentsInteractor via the static helper. The helper throws instead
 * of returning null. The factory keeps no instance, so the module is consulted on every get().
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
import ru.fenroria.news.lib.comments.domain.interactor.GetUserCommentsInteractor;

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
public final class CommentsModule_ProvideGetUserCommentsInteractorFactory implements Factory<GetUserCommentsInteractor> {
  private final CommentsModule module;

  // Two Provider<Scheduler> fields of the same type: their order in the constructor and in create
  // decides which one the module receives as the job scheduler and which as the UI scheduler.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideGetUserCommentsInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserCommentsInteractor get() {
    // The argument order fixes when each provider is resolved, and an exception from an earlier
    // provider prevents the later ones from running.
    return provideGetUserCommentsInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideGetUserCommentsInteractorFactory create(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideGetUserCommentsInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static GetUserCommentsInteractor provideGetUserCommentsInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository) {
    // If the module yields null, this throws a NullPointerException and nothing is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserCommentsInteractor(jobScheduler, uiScheduler, repository));
  }
}

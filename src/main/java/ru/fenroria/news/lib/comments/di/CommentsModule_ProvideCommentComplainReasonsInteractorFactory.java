/*
 * Supplies a CommentComplainReasonsInteractor by passing two Scheduler instances and a
 * CommentsRepository into CommentsModule.provideCommentComplainReasonsInteractor. The instance
 * path holds four providers and resolves three of them on each get(). The static proxy takes
 * values that are already resolved. Both paths turn a null result from the module into a
 * NullPointerException.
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
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor;

/**
 * Empty scope metadata marks this binding unscoped. The qualifier metadata records that
 * javax.inject.Named is in use, which lets the two Scheduler dependencies of the same type be
 * bound separately.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsModule_ProvideCommentComplainReasonsInteractorFactory implements Factory<CommentComplainReasonsInteractor> {
  private final CommentsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideCommentComplainReasonsInteractorFactory(
      CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentComplainReasonsInteractor get() {
    // Each call asks every provider afresh, in argument order: job scheduler, then UI scheduler,
    // then repository. A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentComplainReasonsInteractor(
            jobSchedulerProvider.get(),
            uiSchedulerProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Only wraps the four arguments; no provider is called until get().
   */
  public static CommentsModule_ProvideCommentComplainReasonsInteractorFactory
      create(
          CommentsModule module,
          Provider<Scheduler> jobSchedulerProvider,
          Provider<Scheduler> uiSchedulerProvider,
          Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideCommentComplainReasonsInteractorFactory(
        module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentComplainReasonsInteractor(Scheduler, Scheduler, CommentsRepository)}. */
  public static CommentComplainReasonsInteractor provideCommentComplainReasonsInteractor(
      CommentsModule instance,
      Scheduler jobScheduler,
      Scheduler uiScheduler,
      CommentsRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentComplainReasonsInteractor(jobScheduler, uiScheduler, repository));
  }
}

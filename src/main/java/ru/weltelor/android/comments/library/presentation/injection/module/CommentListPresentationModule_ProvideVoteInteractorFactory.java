/*
 * Supplies VoteInteractor instances. get() pulls a subscribe scheduler, an observe scheduler and a
 * CommentProvider from the three providers given to create(), in that order, and hands them to the
 * module's static provideVoteInteractor. Every call pulls fresh values from all three providers,
 * so what the interactor receives depends on how those providers are scoped.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.VoteInteractor;

import rx.Scheduler;

/**
 * Builds a VoteInteractor from fresh provider values on each get().
 */
public final class CommentListPresentationModule_ProvideVoteInteractorFactory implements Factory<VoteInteractor> {
  private final CommentListPresentationModule module;

  /**
   * Both scheduler providers share one type, so their roles are fixed only by argument position
   * here, in create() and in get(); swapping them still compiles.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<CommentProvider> commentProviderProvider;

  private CommentListPresentationModule_ProvideVoteInteractorFactory(
      CommentListPresentationModule module,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider) {
    // These checks apply only with JVM assertions enabled; without them a null provider surfaces
    // later, on the first get().
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert commentProviderProvider != null;
    this.commentProviderProvider = commentProviderProvider;
  }

  @Override
  public VoteInteractor get() {
    // Provider values are read left to right; a null interactor throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        CommentListPresentationModule.provideVoteInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), commentProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments go to the private constructor in the same order; keep the two Scheduler parameters
   * in their roles.
   */
  public static Factory<VoteInteractor> create(
      CommentListPresentationModule module,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider) {
    return new CommentListPresentationModule_ProvideVoteInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, commentProviderProvider);
  }
}

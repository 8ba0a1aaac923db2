/*
 * Adapts CommentPostPresentationModule.providePostInteractor to a Factory. It holds one provider
 * per constructor argument and pulls all three on every get(). It then builds a new
 * PostInteractor, keeping nothing itself. The single-instance behaviour of ViewScope therefore has
 * to come from whatever wraps this factory.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.PostInteractor;

import rx.Scheduler;

/**
 * Builds a PostInteractor from fresh provider values on each get().
 */
public final class CommentPostPresentationModule_ProvidePostInteractorFactory implements Factory<PostInteractor> {
  private final CommentPostPresentationModule module;

  /**
   * Both Scheduler providers have the same type, so the compiler cannot catch them being swapped
   * in create. Passing them in the wrong order would run the work and deliver its results on each
   * other's scheduler.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<CommentProvider> commentProviderProvider;

  private CommentPostPresentationModule_ProvidePostInteractorFactory(
      CommentPostPresentationModule module,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider) {
    // These asserts act only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException inside get().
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
  public PostInteractor get() {
    // The providers are read in the order subscribe, observe, comment provider, matching the
    // parameter order of providePostInteractor. A null interactor is rejected with the message
    // below.
    return Preconditions.checkNotNull(
        CommentPostPresentationModule.providePostInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), commentProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are positional: the two Scheduler providers must be given as subscribe then observe.
   */
  public static Factory<PostInteractor> create(
      CommentPostPresentationModule module,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider) {
    return new CommentPostPresentationModule_ProvidePostInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, commentProviderProvider);
  }
}

package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.CommentsInfoUpdater;
import ru.weltelor.android.comments.library.domain.comment.CommentsInteractor;

import rx.Scheduler;

/**
 * Builds a CommentsInteractor from fresh provider values on each get().
 */
public final class CommentListPresentationModule_ProvideCommentsInteractorFactory implements Factory<CommentsInteractor> {
  private final CommentListPresentationModule module;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<CommentProvider> commentProviderProvider;

  private final Provider<CommentsInfoUpdater> infoUpdaterProvider;

  private CommentListPresentationModule_ProvideCommentsInteractorFactory(
      CommentListPresentationModule module,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider,
      Provider<CommentsInfoUpdater> infoUpdaterProvider) {
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert commentProviderProvider != null;
    this.commentProviderProvider = commentProviderProvider;
    assert infoUpdaterProvider != null;
    this.infoUpdaterProvider = infoUpdaterProvider;
  }

  @Override
  public CommentsInteractor get() {
    return Preconditions.checkNotNull(
        CommentListPresentationModule.provideCommentsInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), commentProviderProvider.get(), infoUpdaterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsInteractor> create(
      CommentListPresentationModule module,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<CommentProvider> commentProviderProvider,
      Provider<CommentsInfoUpdater> infoUpdaterProvider) {
    return new CommentListPresentationModule_ProvideCommentsInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, commentProviderProvider, infoUpdaterProvider);
  }
}

package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.comments.library.domain.comment.CommentsInfoUpdater;

/**
 * Supplies the module's CommentsInfoUpdater; the provides method is an instance method, so the module is called.
 */
public final class CommentListPresentationModule_ProvideCommentsInfoUpdaterFactory implements Factory<CommentsInfoUpdater> {
  private final CommentListPresentationModule module;

  private CommentListPresentationModule_ProvideCommentsInfoUpdaterFactory(
      CommentListPresentationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentsInfoUpdater get() {
    return Preconditions.checkNotNull(
        module.provideCommentsInfoUpdater(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsInfoUpdater> create(
      CommentListPresentationModule module) {
    return new CommentListPresentationModule_ProvideCommentsInfoUpdaterFactory(module);
  }
}

/*
 * Adapts the static CommentModule.provideCommentsInfoStorage to a Factory. Each get() takes a
 * Context from its provider and builds the storage from it, with no caching in this class.
 * Instances come only from create.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;

/**
 * Supplies CommentsInfoStorage built from a Context.
 */
public final class CommentModule_ProvideCommentsInfoStorageFactory implements Factory<CommentsInfoStorage> {
  private final CommentModule module;

  private final Provider<Context> contextProvider;

  private CommentModule_ProvideCommentsInfoStorageFactory(
      CommentModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentsInfoStorage get() {
    // Which Context the storage is built on (application or screen) is decided entirely by the
    // injected provider. A null storage from the module method is rejected with this message.
    return Preconditions.checkNotNull(
        CommentModule.provideCommentsInfoStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsInfoStorage> create(
      CommentModule module,
      Provider<Context> contextProvider) {
    return new CommentModule_ProvideCommentsInfoStorageFactory(module, contextProvider);
  }
}

/*
 * Provides a CommentsLoader by handing a CommentsFacade to CommentsModule.provideCommentsLoader.
 * get() resolves the facade provider on each call, and the static proxy takes a facade directly.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.entity.CommentsLoader;
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade;

/**
 * No scope metadata, so this binding is unscoped and every get() goes back to the module and to
 * the facade provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsLoaderFactory implements Factory<CommentsLoader> {
  private final CommentsModule module;

  private final Provider<CommentsFacade> commentsFacadeProvider;

  public CommentsModule_ProvideCommentsLoaderFactory(
      CommentsModule module, Provider<CommentsFacade> commentsFacadeProvider) {
    this.module = module;
    this.commentsFacadeProvider = commentsFacadeProvider;
  }

  @Override
  public CommentsLoader get() {
    // A null loader from the module raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsLoader(commentsFacadeProvider.get()));
  }

  public static CommentsModule_ProvideCommentsLoaderFactory create(
      CommentsModule module, Provider<CommentsFacade> commentsFacadeProvider) {
    return new CommentsModule_ProvideCommentsLoaderFactory(module, commentsFacadeProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsLoader(CommentsFacade)}. */
  public static CommentsLoader provideCommentsLoader(
      CommentsModule instance, CommentsFacade commentsFacade) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsLoader(commentsFacade));
  }
}

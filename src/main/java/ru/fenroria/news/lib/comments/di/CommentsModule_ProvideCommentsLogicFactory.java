/*
 * Provides CommentsLogic by combining a CommentsFacade, a CommentsLoader and a PreferencesFacade
 * through CommentsModule.provideCommentsLogic. The module also builds its CommentsLoader from a
 * CommentsFacade, and both of those bindings are unscoped. The facade given here and the one
 * inside the loader may therefore be separate objects. The static proxy skips providers and passes
 * given values straight to the module.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.entity.CommentsLoader;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;

/**
 * Unscoped, so every get() asks all three providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsLogicFactory implements Factory<CommentsLogic> {
  private final CommentsModule module;

  private final Provider<CommentsFacade> commentsFacadeProvider;

  private final Provider<CommentsLoader> commentsLoaderProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public CommentsModule_ProvideCommentsLogicFactory(
      CommentsModule module,
      Provider<CommentsFacade> commentsFacadeProvider,
      Provider<CommentsLoader> commentsLoaderProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.commentsFacadeProvider = commentsFacadeProvider;
    this.commentsLoaderProvider = commentsLoaderProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public CommentsLogic get() {
    // Resolution order is facade, then loader, then preferences. A null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsLogic(
            commentsFacadeProvider.get(),
            commentsLoaderProvider.get(),
            preferencesFacadeProvider.get()));
  }

  public static CommentsModule_ProvideCommentsLogicFactory create(
      CommentsModule module,
      Provider<CommentsFacade> commentsFacadeProvider,
      Provider<CommentsLoader> commentsLoaderProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new CommentsModule_ProvideCommentsLogicFactory(
        module, commentsFacadeProvider, commentsLoaderProvider, preferencesFacadeProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsLogic(CommentsFacade, CommentsLoader, PreferencesFacade)}. */
  public static CommentsLogic provideCommentsLogic(
      CommentsModule instance,
      CommentsFacade commentsFacade,
      CommentsLoader commentsLoader,
      PreferencesFacade preferencesFacade) {
    // Static proxy for callers with resolved values; it applies the same null check but uses no
    // providers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsLogic(commentsFacade, commentsLoader, preferencesFacade));
  }
}

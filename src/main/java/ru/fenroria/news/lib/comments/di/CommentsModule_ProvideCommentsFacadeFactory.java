/*
 * Assembles a CommentsFacade from five interactor dependencies by passing them to
 * CommentsModule.provideCommentsFacade. The instance holds one provider per interactor and
 * resolves all five on each get(). The static proxy accepts interactors that are already resolved.
 * Both paths turn a null facade from the module into a NullPointerException, so a caller never
 * receives null from either one.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentsInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.GetUserCommentsInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.StoreCommentForAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.VoteForCommentInteractor;
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade;

/**
 * No scope metadata, so the binding is unscoped. Every get() makes a new module call and asks each
 * interactor provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideCommentsFacadeFactory
    implements Factory<CommentsFacade> {
  private final CommentsModule module;

  private final Provider<GetCommentsInteractor> commentsInteractorProvider;

  private final Provider<GetUserCommentsInteractor> getUserCommentsInteractorProvider;

  private final Provider<VoteForCommentInteractor> voteForCommentInteractorProvider;

  private final Provider<StoreCommentForAnswerInteractor>
      storeCommentForAnswerInteractorProvider;

  private final Provider<CommentComplainReasonsInteractor> complainReasonsInteractorProvider;

  /**
   * Stores the five providers unresolved. None is called until get(), so building the factory
   * builds no interactor.
   */
  public CommentsModule_ProvideCommentsFacadeFactory(
      CommentsModule module,
      Provider<GetCommentsInteractor> commentsInteractorProvider,
      Provider<GetUserCommentsInteractor> getUserCommentsInteractorProvider,
      Provider<VoteForCommentInteractor> voteForCommentInteractorProvider,
      Provider<StoreCommentForAnswerInteractor> storeCommentForAnswerInteractorProvider,
      Provider<CommentComplainReasonsInteractor> complainReasonsInteractorProvider) {
    this.module = module;
    this.commentsInteractorProvider = commentsInteractorProvider;
    this.getUserCommentsInteractorProvider = getUserCommentsInteractorProvider;
    this.voteForCommentInteractorProvider = voteForCommentInteractorProvider;
    this.storeCommentForAnswerInteractorProvider = storeCommentForAnswerInteractorProvider;
    this.complainReasonsInteractorProvider = complainReasonsInteractorProvider;
  }

  @Override
  public CommentsFacade get() {
    // Interactors are resolved in parameter order, GetCommentsInteractor first and
    // CommentComplainReasonsInteractor last. If any provider throws, the later ones are not called
    // and no facade is built.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommentsFacade(
            commentsInteractorProvider.get(),
            getUserCommentsInteractorProvider.get(),
            voteForCommentInteractorProvider.get(),
            storeCommentForAnswerInteractorProvider.get(),
            complainReasonsInteractorProvider.get()));
  }

  /**
   * Same as calling the constructor with these arguments in the same order.
   */
  public static CommentsModule_ProvideCommentsFacadeFactory create(
      CommentsModule module,
      Provider<GetCommentsInteractor> commentsInteractorProvider,
      Provider<GetUserCommentsInteractor> getUserCommentsInteractorProvider,
      Provider<VoteForCommentInteractor> voteForCommentInteractorProvider,
      Provider<StoreCommentForAnswerInteractor> storeCommentForAnswerInteractorProvider,
      Provider<CommentComplainReasonsInteractor> complainReasonsInteractorProvider) {
    return new CommentsModule_ProvideCommentsFacadeFactory(
        module,
        commentsInteractorProvider,
        getUserCommentsInteractorProvider,
        voteForCommentInteractorProvider,
        storeCommentForAnswerInteractorProvider,
        complainReasonsInteractorProvider);
  }

  /** Proxies {@link CommentsModule#provideCommentsFacade(GetCommentsInteractor, GetUserCommentsInteractor, VoteForCommentInteractor, StoreCommentForAnswerInteractor, CommentComplainReasonsInteractor)}. */
  public static CommentsFacade provideCommentsFacade(
      CommentsModule instance,
      GetCommentsInteractor commentsInteractor,
      GetUserCommentsInteractor getUserCommentsInteractor,
      VoteForCommentInteractor voteForCommentInteractor,
      StoreCommentForAnswerInteractor storeCommentForAnswerInteractor,
      CommentComplainReasonsInteractor complainReasonsInteractor) {
    // Lets a caller that holds ready interactors get the module's facade without any providers,
    // with the same null check as get().
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentsFacade(
            commentsInteractor,
            getUserCommentsInteractor,
            voteForCommentInteractor,
            storeCommentForAnswerInteractor,
            complainReasonsInteractor));
  }
}

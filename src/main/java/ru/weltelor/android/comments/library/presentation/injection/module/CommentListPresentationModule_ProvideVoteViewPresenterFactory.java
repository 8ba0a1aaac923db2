/*
 * Supplies VoteViewPresenter instances. create() stores a module and a VoteInteractor provider,
 * and each get() fetches an interactor and passes it to the module's static
 * provideVoteViewPresenter, returning the result unless it is null.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.VoteInteractor;
import ru.weltelor.android.comments.library.presentation.comment.VoteViewPresenter;

/**
 * Builds a VoteViewPresenter over the interactor on each get().
 */
public final class CommentListPresentationModule_ProvideVoteViewPresenterFactory implements Factory<VoteViewPresenter> {
  private final CommentListPresentationModule module;

  private final Provider<VoteInteractor> interactorProvider;

  private CommentListPresentationModule_ProvideVoteViewPresenterFactory(
      CommentListPresentationModule module,
      Provider<VoteInteractor> interactorProvider) {
    // Enforced only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VoteViewPresenter get() {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        CommentListPresentationModule.provideVoteViewPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only entry point, since the constructor is private.
   */
  public static Factory<VoteViewPresenter> create(
      CommentListPresentationModule module,
      Provider<VoteInteractor> interactorProvider) {
    return new CommentListPresentationModule_ProvideVoteViewPresenterFactory(module, interactorProvider);
  }
}

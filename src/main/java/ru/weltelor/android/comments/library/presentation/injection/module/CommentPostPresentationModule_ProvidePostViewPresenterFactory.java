/*
 * Adapts CommentPostPresentationModule.providePostViewPresenter to a Factory. Each get() takes a
 * PostInteractor from its provider and wraps it in a new presenter. Whether presenters share one
 * interactor therefore depends on how that provider is scoped.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.PostInteractor;
import ru.weltelor.android.comments.library.presentation.comment.PostViewPresenter;

/**
 * Builds a PostViewPresenter over the interactor on each get().
 */
public final class CommentPostPresentationModule_ProvidePostViewPresenterFactory implements Factory<PostViewPresenter> {
  private final CommentPostPresentationModule module;

  private final Provider<PostInteractor> interactorProvider;

  private CommentPostPresentationModule_ProvidePostViewPresenterFactory(
      CommentPostPresentationModule module,
      Provider<PostInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PostViewPresenter get() {
    // The interactor is fetched anew on each call rather than stored at creation, so this factory
    // follows any change in what the provider returns. A null presenter becomes an exception.
    return Preconditions.checkNotNull(
        CommentPostPresentationModule.providePostViewPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostViewPresenter> create(
      CommentPostPresentationModule module,
      Provider<PostInteractor> interactorProvider) {
    return new CommentPostPresentationModule_ProvidePostViewPresenterFactory(module, interactorProvider);
  }
}

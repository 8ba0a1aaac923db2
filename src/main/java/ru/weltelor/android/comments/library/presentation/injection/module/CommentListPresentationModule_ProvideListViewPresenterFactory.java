/*
 * Supplies ListViewPresenter instances to the dependency graph. create() stores a module and a
 * CommentsInteractor provider, and get() takes a fresh interactor from that provider and passes it
 * to the module's static provideListViewPresenter. No presenter is kept between calls.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentsInteractor;
import ru.weltelor.android.comments.library.presentation.comment.ListViewPresenter;

/**
 * Builds a ListViewPresenter over the interactor on each get().
 */
public final class CommentListPresentationModule_ProvideListViewPresenterFactory implements Factory<ListViewPresenter> {
  private final CommentListPresentationModule module;

  private final Provider<CommentsInteractor> interactorProvider;

  private CommentListPresentationModule_ProvideListViewPresenterFactory(
      CommentListPresentationModule module,
      Provider<CommentsInteractor> interactorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails later.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ListViewPresenter get() {
    // A null from provideListViewPresenter becomes a NullPointerException carrying this message,
    // so it never reaches the consumer.
    return Preconditions.checkNotNull(
        CommentListPresentationModule.provideListViewPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<ListViewPresenter> create(
      CommentListPresentationModule module,
      Provider<CommentsInteractor> interactorProvider) {
    return new CommentListPresentationModule_ProvideListViewPresenterFactory(module, interactorProvider);
  }
}

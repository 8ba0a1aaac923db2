/*
 * Rx action that ignores the value it receives and, on every call, makes the presenter it was
 * built with reload the count of new comments.
 */
package ru.weltelor.android.news.presentation.comments;

import rx.functions.Action1;

public class CommentsResetAction implements Action1 {
  final NewCommentsViewPresenter val$presenter;

  public CommentsResetAction(NewCommentsViewPresenter presenter)
  {
    this.val$presenter = presenter;
  }

  @Override
  public void call(Object o)
  {
    // Cancels any running request first, so the reload is not skipped because of the loading flag.
    this.val$presenter.clearSubscriptions();
    this.val$presenter.loadNewCommentsCount();
  }
}

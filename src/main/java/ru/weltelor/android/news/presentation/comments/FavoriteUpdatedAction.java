/*
 * Rx action for favourite updates. The received value must be a FavoriteUpdatedEvent, since any
 * other type throws ClassCastException. Only an event whose isFavorite is false restarts the
 * presenter's count of new comments.
 */
package ru.weltelor.android.news.presentation.comments;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;

import rx.functions.Action1;

public class FavoriteUpdatedAction implements Action1 {
  final NewCommentsViewPresenter val$presenter;

  public FavoriteUpdatedAction(NewCommentsViewPresenter presenter)
  {
    this.val$presenter = presenter;
  }

  @Override
  public void call(Object o)
  {
    // Reloads only when the event says the item is no longer a favourite; other updates are
    // ignored.
    if (!((FavoriteUpdatedEvent)o).isFavorite)
    {
      this.val$presenter.clearSubscriptions();
      this.val$presenter.loadNewCommentsCount();
    }
  }
}

package ru.weltelor.android.news.presentation.comments;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;

import rx.functions.Action1;

public class NewCommentsViewPresenter$2 implements Action1 {
  final NewCommentsViewPresenter val$presenter;

  public NewCommentsViewPresenter$2(NewCommentsViewPresenter presenter)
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

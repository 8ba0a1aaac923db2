/*
 * Bus listener for FavoritesViewPresenter that passes a comments-reset event's news id and comment
 * count to the current view; when no screen is attached, the stub stores it for replay.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.data.comment.NewsCommentsResetEvent;

import rx.functions.Action1;

public class CommentsResetSubscriber implements Action1 {

    final FavoritesViewPresenter presenter;

    public CommentsResetSubscriber(FavoritesViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        NewsCommentsResetEvent event = (NewsCommentsResetEvent) o;
        presenter.view.resetCommentCount(event.newsId, event.commentCount);
    }
}

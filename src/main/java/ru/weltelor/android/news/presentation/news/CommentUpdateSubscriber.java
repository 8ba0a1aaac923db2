/*
 * Bus listener for FavoritesViewPresenter that forwards each comment update event's news id and
 * comment id to the presenter's current view, which may be the recording stub.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.data.comment.NewsCommentUpdateEvent;

import rx.functions.Action1;

public class CommentUpdateSubscriber implements Action1 {

    final FavoritesViewPresenter presenter;

    public CommentUpdateSubscriber(FavoritesViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        NewsCommentUpdateEvent event = (NewsCommentUpdateEvent) o;
        presenter.view.updateComment(event.newsId, event.commentId);
    }
}

/*
 * Receives one news item's comment count for FavoritesViewPresenter and keeps the presenter's
 * bookkeeping. When the count stream ends, by completion or by error, the id leaves the
 * running-subscription map and joins the counted set, so subscribeToNews does not start it again.
 * The cast assumes Integer values, and a null would fail on unboxing to int.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.utils.SimpleSubscriber;

public class CommentCountSubscriber extends SimpleSubscriber {

    final FavoritesViewPresenter presenter;
    final String newsId;

    public CommentCountSubscriber(FavoritesViewPresenter presenter, String newsId) {

        this.presenter = presenter;
        this.newsId = newsId;
    }

    @Override
    public void onNext(Object o) {
        Integer count = (Integer) o;
        presenter.view.setCommentCount(newsId, count);
    }

    @Override
    public void onCompleted() {
        presenter.commentCountSubscriptions.remove(newsId);
        presenter.countedNewsIds.add(newsId);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.commentCountSubscriptions.remove(newsId);
        presenter.countedNewsIds.add(newsId);
        presenter.view.showCountError(throwable);
    }
}

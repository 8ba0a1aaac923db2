/*
 * Reports the outcome of one send back to its PostViewPresenter: a result or an error clears the
 * presenter's in-progress flag and goes to whatever view is attached at that moment.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import rx.Subscriber;

class PostResultSubscriber extends Subscriber<Boolean> {
    final PostViewPresenter presenter;

    PostResultSubscriber(PostViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean onModeration) {
        presenter.postSucceeded = false;
        presenter.view.showPostResult(onModeration);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.postSucceeded = false;
        presenter.view.showPostError(e);
    }
}

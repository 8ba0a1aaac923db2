/*
 * Subscriber for one news post that resets the presenter's posted flag and reports success or the
 * error to the presenter's current view.
 */
package ru.weltelor.android.news.presentation.mccnews;

import ru.weltelor.android.news.utils.SimpleSubscriber;

public class PostNewsSubscriber extends SimpleSubscriber {
    final PostNewsViewPresenter presenter;

    public PostNewsSubscriber(PostNewsViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // Resetting the flag first lets postNews accept a new post once this one has finished.
        presenter.posted = false;
        presenter.view.showSuccess();
    }

    @Override
    public void onError(Throwable e) {
        presenter.posted = false;
        presenter.view.showPostError(e);
    }
}

/*
 * Posts user news through PostNewsInteractor, allowing only one post in flight at a time through
 * the posted flag. PostNewsSubscriber resets that flag when the post succeeds or fails. While no
 * real view is attached, a stub view records the error or success, and attachView replays it to
 * the next real view.
 */
package ru.weltelor.android.news.presentation.mccnews;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;
import ru.weltelor.android.news.domain.mccnews.UserNews;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class PostNewsViewPresenter extends BasePresenter<BasePostNewsView> {

    public final PostNewsInteractor postNewsInteractor;
    /**
     * True from the start of a post until the subscriber reports its outcome, despite the name.
     */
    public boolean posted = false;

    @Inject
    public PostNewsViewPresenter(PostNewsInteractor postNewsInteractor) {
        this.postNewsInteractor = postNewsInteractor;
    }

    /**
     * Sends the news; a new post is not started while one is in flight.
     */
    public final void postNews(UserNews userNews) {
        if (!posted) {
            posted = true;
            // Clears any error shown by an earlier attempt before the new one starts.
            view.clearError();
            postNewsInteractor.execute(userNews, new PostNewsSubscriber(this));
        }
    }

    @Override
    public final void attachView(BasePostNewsView viewToAttach) {
        final BasePostNewsView viewReference;
        if (viewToAttach != null) {
            viewReference = viewToAttach;
        } else {
            viewReference = new StubPostNewsView();
        }

        // Captured before super.attachView replaces the field, because the stub holds the outcome
        // that arrived while detached.
        StubPostNewsView oldStub = null;
        if (view != null && view instanceof StubPostNewsView) {
            oldStub = (StubPostNewsView) view;
        }

        super.attachView(viewReference);
        // While a post is in flight nothing is replayed; the new view only has its error cleared
        // and gets the outcome later from the subscriber.
        if (posted) {
            viewReference.clearError();
        } else if (oldStub != null) {
            // see if there is new result
            if (oldStub.error != null) {
                // An error takes precedence: a stub that recorded both an error and success
                // replays only the error.
                viewReference.showPostError(oldStub.error);
            } else if (oldStub.success) {
                viewReference.showSuccess();
            }
        }

    }

    /**
     * Records the outcome while detached; clearError drops a stored error, but success, once set,
     * stays true for this stub's lifetime.
     */
    private static class StubPostNewsView implements BasePostNewsView {

        Throwable error;
        boolean success = false;

        @Override
        public final void showPostError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public final void clearError() {
            error = null;
        }

        @Override
        public final void showSuccess() {
            success = true;
        }
    }

}

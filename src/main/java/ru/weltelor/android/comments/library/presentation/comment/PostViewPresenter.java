/*
 * Sends a new comment through PostInteractor and keeps enough state that a view attached later
 * shows the same outcome. postSucceeded is true from send until PostResultSubscriber gets a result
 * or an error.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.domain.comment.PostData;
import ru.weltelor.android.comments.library.domain.comment.PostInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

/**
 * Вид, который позволяет отправить новый комментарий
 */
public class PostViewPresenter extends BasePresenter<BasePostView> {
    final PostInteractor interactor;

    boolean postSucceeded = false;

    @Inject
    public PostViewPresenter(PostInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Sends the comment; the view shows the sending state until PostResultSubscriber reports.
     */
    public final void send(PostData data) {
        // The flag is set and the view told before execute, so a subscriber that reports during
        // execute leaves the flag false.
        postSucceeded = true;
        view.showPosted();
        interactor.execute(data, new PostResultSubscriber(this));
    }

    @Override
    public final void attachView(BasePostView view) {
        // A null view becomes a StubPostView. When a real view replaces a stub, a still-running
        // send is shown again; otherwise the stub's error takes priority over its result, and if
        // neither was recorded nothing is replayed.
        if (view == null) {
            view = new StubPostView();
        }
        StubPostView stub = null;
        if (this.view != null && this.view instanceof StubPostView) {
            stub = (StubPostView) this.view;
        }

        super.attachView(view);

        if (postSucceeded) {
            view.showPosted();
        } else if (stub != null) {
            if (stub.postError != null) {
                view.showPostError(stub.postError);
            } else if (stub.postResult != null) {
                view.showPostResult(stub.postResult);
            }
        }
    }

    private static class StubPostView implements BasePostView {
        Boolean postResult = null;
        Throwable postError;

        @Override
        public void showPostResult(Boolean onModeration) {
            postResult = onModeration;
        }

        @Override
        public void showPostError(Throwable ex) {
            postError = ex;
        }

        @Override
        public void showPosted() {
            postError = null;
        }
    }

}

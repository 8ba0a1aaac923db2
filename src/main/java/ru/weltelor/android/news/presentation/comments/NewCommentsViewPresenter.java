/*
 * Fetches the number of new comments through NewCommentsInteractor and passes it to the attached
 * BaseNewCommentsView. A loading flag makes loadNewCommentsCount ignore calls while a request is
 * still outstanding. The flag is cleared when the request delivers a value or fails, and also by
 * clearSubscriptions, which clears the interactor's subscriptions.
 */
package ru.weltelor.android.news.presentation.comments;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.comment.NewCommentsInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.subscriptions.CompositeSubscription;

public class NewCommentsViewPresenter extends BasePresenter<BaseNewCommentsView> {

    private NewCommentsInteractor interactor;
    public EventBus eventBus;
    public CompositeSubscription subscriptions;

    private boolean loading = false;

    @Inject
    public NewCommentsViewPresenter(NewCommentsInteractor interactor, EventBus eventBus) {
        this.interactor = interactor;
        this.eventBus = eventBus;
        subscriptions = new CompositeSubscription();
    }

    public final void loadNewCommentsCount() {
        // A second call made while a request is running returns here without starting another
        // request.
        if (loading) {
            return;
        }
        // Set before execute, so a subscriber that finishes during execute leaves it false.
        loading = true;
        interactor.execute(null, new SimpleSubscriber<Integer>() {
            @Override
            public void onNext(Integer commentsCount) {
                loading = false;
                view.setNewCommentsCount(commentsCount);
            }

            @Override
            public void onError(Throwable e) {
                // On error the view keeps its old count; only the flag is reset, so the next call
                // can retry.
                loading = false;
            }
        });
    }

    public final void clearSubscriptions() {
        // Resetting loading after clearing lets the next loadNewCommentsCount start a request,
        // even though the dropped one will never clear the flag itself.
        interactor.subscriptions.clear();
        loading = false;
    }
}

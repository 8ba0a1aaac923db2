/*
 * Sends votes on comments through VoteInteractor and lets their outcomes reach whichever view is
 * attached, via VoteResultSubscriber. pendingVotes maps comment ids to subscriptions and loses an
 * entry when its reply arrives. While no real view is attached, a StubVoteView keeps the latest
 * result and error per comment, and attachView replays them.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.domain.comment.VoteInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscription;

/**
 * Вид, который позволяет отправить голос за комментарий
 */
public class VoteViewPresenter extends BasePresenter<BaseVoteView> {
    public final VoteInteractor interactor;

    public final HashMap<Long, Subscription> pendingVotes = new HashMap<>();

    @Inject
    public VoteViewPresenter(VoteInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void attachView(BaseVoteView view) {
        if (view == null) {
            view = new StubVoteView();
        }
        StubVoteView stub = null;
        if (this.view != null && this.view instanceof StubVoteView) {
            stub = (StubVoteView) this.view;
        }

        super.attachView(view);

        for (long commentId : pendingVotes.keySet()) {
            // ожидающие голоса пока никак не отображаются
        }

        // Errors are replayed before results, so a comment with both gets its error first, then
        // its rate.
        if (stub != null) {
            for (Map.Entry<Long, Throwable> pair : stub.errors.entrySet()) {
                view.showVoteError(pair.getKey(), pair.getValue());
            }
            for (Map.Entry<Long, Integer> pair : stub.votes.entrySet()) {
                view.showVoteResult(pair.getKey(), pair.getValue());
            }
        }
    }

    /**
     * Keyed by comment id, these maps hold only the last report for each comment, and nothing
     * clears them.
     */
    private static class StubVoteView implements BaseVoteView {
        HashMap<Long, Throwable> errors = new HashMap<>();
        HashMap<Long, Integer> votes = new HashMap<>();

        @Override
        public void showVoteResult(long commentId, int rate) {
            votes.put(commentId, rate);
        }

        @Override
        public void showVoteError(long commentId, Throwable ex) {
            errors.put(commentId, ex);
        }
    }
}

/*
 * Handles the reply to one vote. On success or failure it drops the pendingVotes entry keyed by
 * voteId, which the view receives as the comment id. On success it echoes back the value it was
 * built with as the rate.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import rx.Subscriber;

public class VoteResultSubscriber extends Subscriber<Void> {
    final VoteViewPresenter presenter;
    final long voteId;
    final int voteValue;

    public VoteResultSubscriber(VoteViewPresenter presenter, long voteId, int voteValue) {
        this.presenter = presenter;
        this.voteId = voteId;
        this.voteValue = voteValue;
    }

    @Override
    public void onNext(Void result) {
        presenter.pendingVotes.remove(voteId);
        presenter.view.showVoteResult(voteId, voteValue);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.pendingVotes.remove(voteId);
        presenter.view.showVoteError(voteId, e);
    }
}

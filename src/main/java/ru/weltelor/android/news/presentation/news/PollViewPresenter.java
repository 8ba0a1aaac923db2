/*
 * Loads one poll, identified by pollId, and sends votes on it, reporting each outcome to the
 * attached view. The loaded PollData is cached and then updated in place after a vote. A private
 * stub, used when null is attached, records the last error so the next real view can show it. The
 * loading and voting flags each allow one request of their kind at a time, and resetPoll clears
 * both along with the interactors' subscriptions.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.Collection;

import javax.inject.Inject;

import ru.weltelor.android.news.api.news.pojo.Answer;
import ru.weltelor.android.news.domain.news.PollData;
import ru.weltelor.android.news.domain.news.PollInteractor;
import ru.weltelor.android.news.domain.news.PollVoteInteractor;
import ru.weltelor.android.news.domain.news.PollVoteParams;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class PollViewPresenter extends BasePresenter<BasePollView> {
    /**
     * Null until loadPoll succeeds; vote reads its tag, news id and answers, and changes its vote
     * counts and state in place.
     */
    public PollData pollData;
    /**
     * Set by the caller before loadPoll; it is the only input sent to the poll interactor.
     */
    public long pollId;
    private PollInteractor pollInteractor;
    /**
     * True while a vote request is pending; a further vote call during that time is ignored, not
     * queued.
     */
    private boolean voting;
    private boolean loading;
    private PollVoteInteractor voteInteractor;

    @Inject
    public PollViewPresenter(PollInteractor pollInteractor, PollVoteInteractor voteInteractor) {
        this.pollInteractor = pollInteractor;
        this.voteInteractor = voteInteractor;
    }

    /**
     * The cached poll is shown first. Then the view gets either the loading state or the stub's
     * recorded error; a running load takes precedence over the stale error.
     */
    @Override
    public final void attachView(BasePollView view) {
        if (view == null) {
            view = new StubPollView();
        }
        // Read before super.attachView replaces this.view, otherwise the recorded error would be
        // lost.
        StubPollView stubView = null;
        if (this.view != null && (this.view instanceof StubPollView)) {
            stubView = (StubPollView) this.view;
        }
        super.attachView(view);
        if (this.pollData != null) {
            view.showPoll(pollData);
        }
        if (loading) {
            view.showLoading();
        } else if (stubView != null && stubView.error != null) {
            view.showError(stubView.error);
        }
    }

    /**
     * Shows loading on every call. A loaded poll is stored before it is shown, so a view attached
     * later receives it from attachView.
     */
    public final void loadPoll() {
        view.showLoading();
        if (!loading) {
            // Set before execute, so a result delivered during execute leaves it false; repeated
            // calls while loading only show loading.
            loading = true;
            pollInteractor.execute(pollId, new SimpleSubscriber() {
                @Override
                public void onNext(Object object) {
                    PollData pollData = (PollData) object;
                    loading = false;
                    PollViewPresenter.this.pollData = pollData;
                    PollViewPresenter.this.view.showPoll(pollData);
                }

                @Override
                public void onError(Throwable error) {
                    PollViewPresenter.this.loading = false;
                    PollViewPresenter.this.view.showError(error);
                }
            });
        }
    }

    /**
     * pollData must already be loaded, since its poll is read here. Only the first of several
     * overlapping calls sends a request.
     */
    public final void vote(final Collection<Long> answerIds) {
        if (!voting) {
            voting = true;
            voteInteractor.execute(new PollVoteParams(pollData.poll.getTag(), pollData.newsId, answerIds), new SimpleSubscriber() {
                @Override
                public void onNext(Object object) {
                    PollViewPresenter.this.voting = false;
                    // count the accepted vote locally for every chosen answer
                    for (Long answerId : answerIds) {
                        // Counts are added per matching id. For answerIds [3, 5], answers with ids
                        // 3 and 5 each gain one vote; an id listed twice adds two.
                        for (Answer answer : pollData.poll.getAnswers()) {
                            if (answer.getId() == answerId.longValue()) {
                                answer.setVotes(answer.getVotes() + 1L);
                            }
                        }
                    }
                    // The state keeps the caller's collection object itself, not a copy.
                    pollData.state.selectedIds = answerIds;
                    pollData.state.voted = true;
                    view.showVoteResults(pollData);
                }

                @Override
                public void onError(Throwable error) {
                    PollViewPresenter.this.voting = false;
                    // An ApiException counts as rejected and clears the chosen answers. Other
                    // errors keep them, with voted set, so the vote can be retried.
                    if (error instanceof ApiException) {
                        pollData.state.selectedIds.clear();
                        pollData.state.voted = false;
                        view.showVoteRejected();
                    } else {
                        pollData.state.selectedIds = answerIds;
                        pollData.state.voted = true;
                        view.showVoteError(error);
                    }

                }
            });
        }
    }

    /**
     * pollData and pollId are kept; only the in-flight flags and the requests are dropped, so
     * loadPoll and vote can start again.
     */
    public final void resetPoll() {
        loading = false;
        voting = false;
        voteInteractor.subscriptions.clear();
        pollInteractor.subscriptions.clear();
    }

    /**
     * Only showError is recorded; attachView replays it when no load is running.
     */
    private class StubPollView implements BasePollView {
        Throwable error;

        @Override
        public final void showError(Throwable error) {
            this.error = error;
        }

        @Override
        public final void showLoading() {
        }

        @Override
        public final void showPoll(PollData data) {
        }

        @Override
        public final void showVoteError(Throwable e) {

        }

        @Override
        public final void showVoteRejected() {

        }

        @Override
        public final void showVoteResults(PollData data) {

        }

    }
}

/*
 * Shows one poll with loading, error and result states, acting as the view of an injected
 * PollViewPresenter. The host activity must implement Callbacks, whose component injects the
 * presenter in onActivityCreated. The presenter is attached between onStart and onStop, loads the
 * poll when it holds no data, and answers through the show methods. Votes from PollView and taps
 * on the retry button go back to the presenter.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.PollData;
import ru.weltelor.android.news.presentation.injection.component.PollFragmentComponent;
import ru.weltelor.android.news.presentation.news.BasePollView;
import ru.weltelor.android.news.presentation.news.PollViewPresenter;
import ru.weltelor.android.news.views.PollView;
import ru.weltelor.android.utils.library.view.EmptyView;

public class PollFragment extends BaseFragment implements BasePollView {

    private Callbacks callbacks;

    private PollView pollView;

    private EmptyView emptyView;

    private View scrollView;

    @Inject
    PollViewPresenter presenter;

    public static PollFragment newInstance(long pollId) {
        Bundle args = new Bundle();
        args.putLong("news_id", pollId);
        PollFragment fragment = new PollFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the activity does not implement Callbacks. The reference
        // is dropped again in onDetach.
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.common_poll, container, false);

        scrollView = layout.findViewById(R.id.scroll_view);

        pollView = (PollView) scrollView.findViewById(R.id.poll_view);
        pollView.setVoteListener(new VoteClickListener());

        emptyView = (EmptyView) layout.findViewById(R.id.empty);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the vote listener from the view that is going away.
        pollView.setVoteListener(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter stays null until this call, so nothing earlier in the lifecycle may use it.
        callbacks.getAuthComponent().injectPollFragment(this);

        // Prepare presenter
        PollViewPresenter presenter = this.presenter;
        long newsId = getArguments().getLong("news_id");
        // A presenter holding a different poll id takes the new id, loses its data and is reset.
        // One with the same id keeps its pollData, so onStart skips reloading.
        if (presenter.pollId != newsId) {
            presenter.pollId = newsId;
            presenter.pollData = null;
            presenter.resetPoll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Load poll
        presenter.attachView(this);
        // A load is requested only when no poll data is held.
        if(presenter.pollData == null) {
            presenter.loadPoll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Attaching null keeps the presenter from holding this fragment while it is stopped.
        presenter.attachView(null);
    }

    @Override
    protected final String getAnalyticsName() {
        return "PollFrag";
    }

    @Override
    public final void onCleanup() {
        presenter.resetPoll();
    }

    @Override
    public final void showLoading() {
        // Loading shows the empty view with an empty message and hides the poll content.
        emptyView.showMessage("");
        emptyView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public final void showPoll(PollData pollData) {
        emptyView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        // An already-voted poll is drawn with no selection, and its stored selection is sent to
        // vote again. An unvoted poll is drawn with its saved selection.
        if(pollData.state.voted) {
            pollView.setPoll(pollData.poll, new ArrayList<Long>());
            presenter.vote(pollData.state.selectedIds);
        } else {
            pollView.setPoll(pollData.poll, pollData.state.selectedIds);
        }
    }

    @Override
    public final void showError(Throwable throwable) {
        // The button retries by calling loadPoll again.
        emptyView.showMessageWithButton(getString(R.string.error_load_poll),
            getString(R.string.button), new ErrorButtonClickListener());
    }

    @Override
    public final void showVoteResults(PollData pollData) {
        pollView.setPoll(pollData.poll, pollData.state.selectedIds);
    }

    @Override
    public final void showVoteError(Throwable throwable) {
        // Vote failures are logged to Crashlytics and shown in a snackbar. A rejected vote shows
        // only the expired message.
        Crashlytics.logException(throwable);
        snackbarHost.getSnackbarDisplayer().showMessageRes(R.string.error_poll_vote_pending);
    }

    @Override
    public final void showVoteRejected() {
        snackbarHost.getSnackbarDisplayer().showMessageRes(R.string.error_poll_vote_expired);
    }

    private class VoteClickListener implements PollView.OnVoteListener {
        @Override
        public final void onVote(Collection<Long> voiceIdsCollection) {
            presenter.vote(voiceIdsCollection);
        }
    }

    /**
     * The host activity implements this to supply the component that injects the presenter.
     */
    public interface Callbacks {
        PollFragmentComponent getAuthComponent();
    }

    private class ErrorButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            presenter.loadPoll();
        }
    }
}

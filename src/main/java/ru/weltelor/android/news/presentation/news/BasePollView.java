/*
 * Callbacks for a poll screen: loading, the poll or its load error, and the outcome of a vote as
 * results, a rejection or an error.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.domain.news.PollData;

public interface BasePollView {

    void showLoading();

    void showPoll(PollData pollData);

    void showError(Throwable error);

    void showVoteResults(PollData pollData);

    void showVoteRejected();

    void showVoteError(Throwable error);
}

package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.domain.news.PollData;

/**
 * Poll screen contract; load and vote report progress and errors separately.
 */
public interface BasePollView {

    void showProgress();

    void hideProgress();

    void showPoll(PollData pollData);

    void showLoadError(Throwable error);

    void showVoteResult(PollData pollData);

    void showVoteError(Throwable error);
}

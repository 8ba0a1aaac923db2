/*
 * Bundles a poll with its news ID and the reader's vote state; PollInteractor's last step emits
 * it.
 */
package ru.weltelor.android.news.domain.news;

import ru.weltelor.android.news.api.news.pojo.Poll;

public class PollData {
    public Poll poll;
    public long newsId;
    public VoteState state;

    public PollData(long newsId, Poll poll, VoteState state) {
        this.newsId = newsId;
        this.poll = poll;
        this.state = state;
    }
}

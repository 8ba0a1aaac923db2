/*
 * Holds the poll tag, news ID and chosen answer IDs that PollVoteInteractor sends and stores for
 * one vote.
 */
package ru.weltelor.android.news.domain.news;

import java.util.Collection;

public class PollVoteParams {
    long newsId;
    String tag;
    Collection<Long> answerIds;

    public PollVoteParams(String tag, long newsId, Collection<Long> answerIds){
        this.tag = tag;
        this.newsId = newsId;
        this.answerIds = answerIds;
    }
}

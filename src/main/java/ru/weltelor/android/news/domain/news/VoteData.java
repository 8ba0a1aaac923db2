package ru.weltelor.android.news.domain.news;

import java.util.Collection;

public class VoteData {
    public long id;
    public String hash;
    public Collection<Long> answerIds;

    public VoteData(final long id, final String hash, final Collection<Long> answerIds) {
        this.id = id;
        this.hash = hash;
        this.answerIds = answerIds;
    }
}

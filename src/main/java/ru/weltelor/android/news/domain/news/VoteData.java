package ru.weltelor.android.news.domain.news;

import java.util.Collection;

public class VoteData {
    public long id;
    public String text;
    public Collection<Long> answerIds;

    public VoteData(final long id, final String text, final Collection<Long> answerIds) {
        this.id = id;
        this.text = text;
        this.answerIds = answerIds;
    }
}

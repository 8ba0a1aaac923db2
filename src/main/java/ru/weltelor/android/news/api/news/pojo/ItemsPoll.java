/*
 * Extends Base with a single Poll object; unlike the list fields elsewhere it has no default, so
 * getPoll returns null until set.
 */
package ru.weltelor.android.news.api.news.pojo;

public class ItemsPoll extends Base {
    private ru.weltelor.android.news.api.news.pojo.Poll Poll;

    public ru.weltelor.android.news.api.news.pojo.Poll getPoll() {
        return Poll;
    }

    public void setPoll(ru.weltelor.android.news.api.news.pojo.Poll poll) {
        Poll = poll;
    }
}

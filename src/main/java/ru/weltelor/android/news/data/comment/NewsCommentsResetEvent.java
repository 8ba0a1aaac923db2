package ru.weltelor.android.news.data.comment;

/**
 * Pairs a news id with a comment count in one object with public mutable fields.
 */
public class NewsCommentsResetEvent {
    public String newsId;
    public int commentCount;

    public NewsCommentsResetEvent(String newsId, int commentCount) {
        this.newsId = newsId;
        this.commentCount = commentCount;
    }
}

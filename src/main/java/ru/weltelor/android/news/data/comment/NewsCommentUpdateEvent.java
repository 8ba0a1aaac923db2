package ru.weltelor.android.news.data.comment;

/**
 * Pairs a news id with a comment id in one object with public mutable fields.
 */
public class NewsCommentUpdateEvent {
    public String newsId;
    public String commentId;

    public NewsCommentUpdateEvent(String newsId, String commentId) {
        this.newsId = newsId;
        this.commentId = commentId;
    }
}

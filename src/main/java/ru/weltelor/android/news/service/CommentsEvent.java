/*
 * Carries a comment count as a small mutable value object.
 */
package ru.weltelor.android.news.service;

public class CommentsEvent {
    public int commentsCount;

    public CommentsEvent(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}

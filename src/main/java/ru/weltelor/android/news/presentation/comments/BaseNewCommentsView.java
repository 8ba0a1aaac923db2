/*
 * View that NewCommentsViewPresenter reports the new-comments count to.
 */
package ru.weltelor.android.news.presentation.comments;

public interface BaseNewCommentsView {

    void setNewCommentsCount(int commentsCount);
}

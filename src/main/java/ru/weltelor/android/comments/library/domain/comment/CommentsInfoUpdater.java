/*
 * Receives an object's total comment count, as CommentsInteractor sends after each loaded page.
 */
package ru.weltelor.android.comments.library.domain.comment;

public interface CommentsInfoUpdater {
    int updateCommentCount(String objectId, int count);
}

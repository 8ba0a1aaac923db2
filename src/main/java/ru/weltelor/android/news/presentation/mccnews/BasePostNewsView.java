/*
 * Callbacks for a news post's outcome: failure, success, or clearing an error shown earlier.
 */
package ru.weltelor.android.news.presentation.mccnews;

public interface BasePostNewsView {

    void showPostError(Throwable throwable);

    void showSuccess();

    void clearError();

}

/*
 * Four screens of the rating widget, one per presenter state.
 */
package ru.weltelor.android.news.presentation.rate;

public interface BaseAppRateView {

    void showInitial();

    void showLiked();

    void showDisliked();

    void showThanks();
}

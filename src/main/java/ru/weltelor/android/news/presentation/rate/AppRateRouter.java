/*
 * Navigation actions the rate subscribers trigger after a request finishes.
 */
package ru.weltelor.android.news.presentation.rate;

public interface AppRateRouter {

    void openMarket();

    void openFeedback();
}

package ru.weltelor.android.news.domain.rate;

/**
 * What the app counts to decide when to ask the user to rate it in the market, and the user's
 * answers to that question.
 */
public interface AppRateDataStorage {

    /** The app was started. */
    void onLaunch();

    /** The app was started after an update to a newer version. */
    void onAppUpdated();

    /** A news article was read. */
    void onArticleRead();

    /** The rate question was shown; only the first show counts. */
    void markFirstShown();

    /** The user rated the app. */
    void markRated();

    /** The user chose to report a problem instead of rating. */
    void markReported();

    /** The user confirmed having rated the app. */
    void onRateConfirmed();

    /** The user declined to report. */
    void markReportCanceled();

    /** Whether the rate question is to be shown now. */
    boolean shouldShowRate();
}

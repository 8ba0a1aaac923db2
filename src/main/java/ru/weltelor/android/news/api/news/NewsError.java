/*
 * Known news API error codes, each carrying its numeric value; HandleNewsStatus treats only zero
 * (OK) as success.
 */
package ru.weltelor.android.news.api.news;

/**
 * Error codes of the news API.
 */
public enum NewsError {
    OK(0),
    /** The API no longer serves this version of the app. */
    NOT_SUPPORTED_VERSION(8900001);

    public final long code;

    NewsError(long code) {
        this.code = code;
    }
}

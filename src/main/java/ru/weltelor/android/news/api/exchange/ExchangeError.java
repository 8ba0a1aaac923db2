/*
 * Known result codes of the exchange API, each holding its numeric value.
 */
package ru.weltelor.android.news.api.exchange;

/**
 * Error codes of the exchange API.
 */
public enum ExchangeError {
    OK(0),
    /** The API no longer serves this version of the app. */
    NOT_SUPPORTED_VERSION(8910001);

    /**
     * A long, so codes such as 8910001 compare with no int conversion.
     */
    public final long code;

    ExchangeError(long code) {
        this.code = code;
    }
}

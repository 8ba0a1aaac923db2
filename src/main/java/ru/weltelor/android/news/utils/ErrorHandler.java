package ru.weltelor.android.news.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import ru.weltelor.android.news.UnsupportedActivity;
import ru.weltelor.android.news.api.exchange.ExchangeError;
import ru.weltelor.android.news.api.news.NewsError;

public class ErrorHandler {
    public enum Type {
        NEWS, EXCHANGE
    }

    /**
     * Handle error from any data source. You may pass <code>null</code> as errorDisplayer to display a toast.
     *
     * @param type source of error, {@link Type#NEWS} or {@link Type#EXCHANGE}
     * @param activity current activity
     * @param errorDisplayer wrapper to show actual error, use <code>null</code> to display a toast messages
     * @param errorCode error code received from web service
     * @param defaultErrorMessageId error message for general errors
     */
    public static void handleError(Type type, Activity activity, ErrorDisplayer errorDisplayer, long errorCode, int defaultErrorMessageId) {
        // A type not listed in the switch is silently ignored.
        switch (type) {
            case NEWS:
                handleNewsError(activity, errorDisplayer, errorCode, defaultErrorMessageId);
                break;
            case EXCHANGE:
                handleExchangeError(activity, errorDisplayer, errorCode, defaultErrorMessageId);
                break;
        }
    }

    /**
     * Handle {@link NewsError} error. You may pass <code>null</code> as errorDisplayer to display a toast.
     *
     * @param activity current activity
     * @param errorDisplayer wrapper to show actual error
     * @param errorCode error code received from web service
     * @param defaultErrorMessageId error message for general errors
     */
    public static void handleNewsError(Activity activity, ErrorDisplayer errorDisplayer, long errorCode, int defaultErrorMessageId) {
        // An unsupported version replaces the whole screen stack instead of showing a message; any
        // other code falls back to the default message.
        if (errorCode == NewsError.NOT_SUPPORTED_VERSION.code) {
            openUnsupportedScreen(activity);
        } else {
            showError(activity, errorDisplayer, defaultErrorMessageId);
        }
    }

    /**
     * Handle {@link ExchangeError} error. You may pass <code>null</code> as errorDisplayer to display a toast.
     *
     * @param activity current activity
     * @param errorDisplayer wrapper to show actual error
     * @param errorCode error code received from web service
     * @param defaultErrorMessageId error message for general errors
     */
    public static void handleExchangeError(Activity activity, ErrorDisplayer errorDisplayer, long errorCode, int defaultErrorMessageId) {
        if (errorCode == ExchangeError.NOT_SUPPORTED_VERSION.code) {
            openUnsupportedScreen(activity);
        } else {
            showError(activity, errorDisplayer, defaultErrorMessageId);
        }
    }

    private static void openUnsupportedScreen(Activity activity) {
        Intent intent = UnsupportedActivity.createIntent(activity);
        // NEW_TASK together with CLEAR_TASK clears the back stack, so the user cannot go back into
        // screens that rely on the unsupported API.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private static void showError(Activity activity, ErrorDisplayer errorDisplayer, int defaultErrorMessageId) {
        // The given errorCode is never turned into text; only the default message is shown.
        String error = activity.getString(defaultErrorMessageId);

        // A displayer gets the message even when it is empty, whereas the toast is skipped for an
        // empty message.
        if (errorDisplayer != null) {
            errorDisplayer.display(error);
        } else if (!TextUtils.isEmpty(error)) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Simple wrapper to handle showing errors
     */
    public interface ErrorDisplayer {
        /**
         * Displays an error
         * @param error error message
         */
        void display(String error);
    }
}

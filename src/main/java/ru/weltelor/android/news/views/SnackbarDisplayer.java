/*
 * Shows Material snackbars on one anchor view with fixed colours: a dark background, white message
 * text and a primary-coloured action. Every show method builds its snackbar through
 * displaySnackbar. That method shows the snackbar, stores it as currentSnackbar and attaches
 * defaultCallback. The callback clears the reference on dismissal, so dismissSnackbar and any
 * tweaks made after display act only on the latest snackbar.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import ru.weltelor.android.news.R;

/**
 * Компонент для отображения SnackBar'а с базовыми настройками цветов и некоторыми умолчаниями.
 */
public class SnackbarDisplayer {

    private Context context;
    private View anchorView;
    private Snackbar currentSnackbar;
    public int errorColor;
    public int actionColor;
    private int textColor;
    private int backgroundColor;

    /**
     * Detaches itself and clears currentSnackbar only if the dismissed snackbar is still current,
     * so dismissing an older one never drops the newer reference.
     */
    public final Snackbar.Callback defaultCallback = new Snackbar.Callback() {
        @Override
        public void onDismissed(@NonNull Snackbar snackbar, int event) {
            snackbar.removeCallback(this);
            if (snackbar.equals(currentSnackbar)) {
                currentSnackbar = null;
            }
        }
    };

    public SnackbarDisplayer(@NonNull Context context, @NonNull View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        this.errorColor = ContextCompat.getColor(context, R.color.design_textinput_error_color);
        this.actionColor = ContextCompat.getColor(context, R.color.primary);
        this.textColor = ContextCompat.getColor(context, android.R.color.white);
        this.backgroundColor = ContextCompat.getColor(context, R.color.background_material_dark);
    }

    public final void showMessageRes(@StringRes int messageId) {
        // A duration of 0 equals Snackbar.LENGTH_LONG, so these plain messages use the long
        // duration.
        showSnackbar(messageId, 0, 0, null, 0);
    }

    public final void showMessage(String message) {
        displaySnackbar(message, 0, 0, null, 0);
    }

    /**
     * Error messages are shown in errorColor.
     */
    public final void showError(@StringRes int messageId) {
        showError(context.getString(messageId));
    }

    public final void showError(String message) {
        // Recolours the text after display, relying on displaySnackbar having just set
        // currentSnackbar.
        displaySnackbar(message, 0, 0, null, 0);
        TextView textView = (TextView) currentSnackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(errorColor);
    }

    /**
     * callback is added besides defaultCallback, which every shown snackbar has.
     */
    public final void showWithAction(@StringRes int messageId, @StringRes int actionTextId, int duration,
                                     View.OnClickListener listener, Snackbar.Callback callback) {
        showSnackbar(messageId, actionTextId, duration, listener, actionColor);
        // Skipping defaultCallback keeps it from being added twice.
        if (callback != defaultCallback) {
            currentSnackbar.addCallback(callback);
        }
    }

    public final void showAction(String message, View.OnClickListener listener) {
        // An indefinite snackbar stays until the action is tapped or dismissSnackbar is called.
        displaySnackbar(message, R.string.go, Snackbar.LENGTH_INDEFINITE, listener, actionColor);
    }

    public final void showLongMessageRes(@StringRes int messageId) {
        showSnackbar(messageId, 0, 0, null, 0);
    }

    public final void showLongMessage(String message) {
        displaySnackbar(message, 0, 0, null, 0);
    }

    public final void showSnackbar(@StringRes int messageId, @StringRes int actionTextId, int duration,
                                   View.OnClickListener listener, int actionTextColor) {
        String message = context.getString(messageId);
        displaySnackbar(message, actionTextId, duration, listener, actionTextColor);
    }

    private void displaySnackbar(String message, @StringRes int actionTextId, int duration,
                                 View.OnClickListener listener, int actionTextColor) {
        // The message, duration and action are filled in below, after the shared styling.
        Snackbar snackbar = Snackbar.make(anchorView, "", Snackbar.LENGTH_SHORT);

        // По умолчанию сразу задаём цвет кнопки действия
        snackbar.setActionTextColor(actionColor);

        View snackbarView = snackbar.getView();
        // Цвет фона
        snackbarView.setBackgroundColor(backgroundColor);
        // Цвет текста сообщения
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(textColor);

        if (snackbar != null) {
            // Without a listener no action button is added, and actionTextId is ignored.
            snackbar.setDuration(duration);
            snackbar.setText(message);

            if (listener != null) {
                // Кнопка действия
                snackbar.setAction(actionTextId, listener).setActionTextColor(actionTextColor);
            }

            snackbar.show();
            currentSnackbar = snackbar;
            currentSnackbar.addCallback(defaultCallback);
        }
    }

    public final void dismissSnackbar() {
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
    }

    public final boolean hasNoAnchor() {
        return anchorView == null;
    }
}

/*
 * Shows a placeholder that is a progress spinner, a message, or a message with a button, inflated
 * from empty_view. Constructors inflate the children, load default loading and empty strings and
 * show the empty message. The attribute constructor then applies XML attributes over that state.
 * showMessage, showLoading and showMessageWithButton all go through updateState, which sets the
 * visibility of all three children at once, while the single setters change one property and leave
 * visibility alone.
 */
package ru.weltelor.android.utils.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ru.weltelor.android.utils.library.R;

public class EmptyView extends LinearLayout {

    private ProgressBar progressBar;
    private TextView messageView;
    private Button button;

    private String loadingText;
    private String emptyText;

    public EmptyView(Context context) {
        super(context);
        // initViews must run first, because showMessage and every setter use the child views it
        // looks up.
        initViews();
        initTexts();
        showMessage(emptyText);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initTexts();
        showMessage(emptyText);

        // Attributes are applied after the default empty message is shown, so each one overrides
        // that state; absent attributes leave it untouched.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.EmptyView);

        if (a.hasValue(R.styleable.EmptyView_textLoading)) {
            // Replacing loadingText or emptyText here only affects a later setMode call; the
            // message already shown keeps the default string.
            loadingText = a.getString(R.styleable.EmptyView_textLoading);
        }
        if (a.hasValue(R.styleable.EmptyView_textEmpty)) {
            emptyText = a.getString(R.styleable.EmptyView_textEmpty);
        }
        if (a.hasValue(R.styleable.EmptyView_viewMode)) {
            final int mode =
                    a.getInt(R.styleable.EmptyView_viewMode, 1);
            // Mode 1 shows the empty text and mode 2 shows the loading text with the spinner,
            // using the strings read just above.
            setMode(mode);
        }

        if (a.hasValue(R.styleable.EmptyView_textLabelAppearance)) {
            final int appearance =
                    a.getResourceId(R.styleable.EmptyView_textLabelAppearance, 0);
            setMessageTextAppearance(appearance);
        }

        if (a.hasValue(R.styleable.EmptyView_ev_messageLabelAppearance)) {
            final int appearance =
                    a.getResourceId(R.styleable.EmptyView_ev_messageLabelAppearance, 0);
            setMessageTextAppearance(appearance);
        }
        if (a.hasValue(R.styleable.EmptyView_ev_messageBackground)) {
            final int resource =
                    a.getResourceId(R.styleable.EmptyView_ev_messageBackground, 0);
            // getResourceId yields 0 when the attribute holds a literal colour rather than a
            // reference, so that case is read with getColor instead.
            if (resource == 0) {
                final int color =
                        a.getColor(R.styleable.EmptyView_ev_messageBackground, 0);
                setMessageBackgroundColor(color);
            } else {
                setMessageBackgroundResource(resource);
            }
        }
        if (a.hasValue(R.styleable.EmptyView_ev_messageText)) {
            final String text =
                    a.getString(R.styleable.EmptyView_ev_messageText);
            // Sets only the text; visibility stays as showMessage or the visibility attribute left
            // it.
            setMessageText(text);
        }
        if (a.hasValue(R.styleable.EmptyView_ev_messageVisible)) {
            final boolean visible =
                    a.getBoolean(R.styleable.EmptyView_ev_messageVisible, true);
            // Visibility attributes are read after the texts, so they override what showMessage
            // chose; the button and progress flags below work the same way.
            messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        if (a.hasValue(R.styleable.EmptyView_ev_buttonLabelAppearance)) {
            final int appearance =
                    a.getResourceId(R.styleable.EmptyView_ev_buttonLabelAppearance, 0);
            setButtonTextAppearance(appearance);
        }
        if (a.hasValue(R.styleable.EmptyView_ev_buttonBackground)) {
            final int resource =
                    a.getResourceId(R.styleable.EmptyView_ev_buttonBackground, 0);
            // Same split between a reference and a literal colour as for the message background.
            if (resource == 0) {
                final int color =
                        a.getColor(R.styleable.EmptyView_ev_buttonBackground, 0);
                setButtonBackgroundColor(color);
            } else {
                setButtonBackgroundResource(resource);
            }
        }
        if (a.hasValue(R.styleable.EmptyView_ev_buttonText)) {
            final String text =
                    a.getString(R.styleable.EmptyView_ev_buttonText);
            setButtonText(text);
        }
        if (a.hasValue(R.styleable.EmptyView_ev_buttonVisible)) {
            final boolean visible =
                    a.getBoolean(R.styleable.EmptyView_ev_buttonVisible, true);
            button.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (a.hasValue(R.styleable.EmptyView_ev_onButtonClick)) {
            // With a restricted context, the onButtonClick attribute is rejected during
            // construction with IllegalStateException.
            if (getContext().isRestricted()) {
                throw new IllegalStateException();
            }
            final String methodName =
                    a.getString(R.styleable.EmptyView_ev_onButtonClick);
            if (methodName != null) {
                OnClickListener listener = new OnClickListener() {

                    private Method method;

                    @Override
                    public void onClick(View v) {
                        // The handler is looked up on the first click, not at inflation, as a
                        // public method on the context's class that takes one View, and is then
                        // cached; a missing method fails only when the button is first pressed.
                        if (method == null) {
                            try {
                                method = getContext().getClass()
                                        .getMethod(methodName, View.class);
                            } catch (NoSuchMethodException e) {
                                throw new IllegalStateException();
                            }
                        }
                        try {
                            // The button is passed as the argument whatever view the click came
                            // from; failures of the lookup or the call surface as
                            // IllegalStateException.
                            method.invoke(getContext(), button);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException();
                        } catch (InvocationTargetException e) {
                            throw new IllegalStateException();
                        }
                    }
                };
                setOnButtonClickListener(listener);
            }
        }
        if (a.hasValue(R.styleable.EmptyView_ev_progressDrawable)) {
            final Drawable drawable =
                    a.getDrawable(R.styleable.EmptyView_ev_progressDrawable);
            setProgressIndeterminateDrawable(drawable);
        }
        if (a.hasValue(R.styleable.EmptyView_ev_progressVisible)) {
            final boolean visible =
                    a.getBoolean(R.styleable.EmptyView_ev_progressVisible, true);
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        a.recycle();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly to it, where
        // findViewById then finds the progress, message and button views.
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        messageView = (TextView) findViewById(R.id.message);
        button = (Button) findViewById(R.id.button);
    }

    private void initTexts() {
        loadingText = getResources().getString(R.string.loading);
        emptyText = getResources().getString(R.string.empty);
    }

    @Deprecated
    public void setMode(int mode) {
        // Modes other than 1 and 2 leave the view unchanged.
        switch (mode) {
            case 1: // empty
                showMessage(emptyText);
                break;
            case 2: // loading
                showLoading(loadingText);
                break;
        }
    }

    public final void showMessageWithButton(String message, String buttonText, OnClickListener listener) {
        updateState(false, message, buttonText, listener);
    }

    public final void showMessage(String message) {
        updateState(false, message, "", null);
    }

    public final void showLoading(String message) {
        updateState(true, message, "", null);
    }

    private void updateState(boolean loadingVisible, String messageText, String buttonText, OnClickListener listener) {
        // Visibility follows content: the spinner only when loading, the message only for
        // non-empty text, and the button only for non-empty button text; showLoading(null) shows
        // just the spinner.
        progressBar.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);

        messageView.setText(messageText);
        messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        button.setText(buttonText);
        button.setVisibility(!TextUtils.isEmpty(buttonText) ? View.VISIBLE : View.GONE);
        // A null listener removes any earlier click handler, so the button that showMessage hides
        // keeps no old handler.
        button.setOnClickListener(listener);
    }

    public void setMessageText(String text) {
        messageView.setText(text);
    }
    public void setButtonText(String text) {
        button.setText(text);
    }
    public void setOnButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setMessageTextAppearance(int resId) {
        TextViews.setTextAppearance(messageView, getContext(), resId);
    }

    public void setMessageBackgroundResource(int resource) {
        messageView.setBackgroundResource(resource);
    }

    public void setMessageBackgroundColor(int color) {
        messageView.setBackgroundColor(color);
    }

    public void setButtonTextAppearance(int resId) {
        TextViews.setTextAppearance(button, getContext(), resId);
    }

    public void setButtonBackgroundResource(int resource) {
        button.setBackgroundResource(resource);
    }

    public void setButtonBackgroundColor(int color) {
        button.setBackgroundColor(color);
    }

    public void setProgressIndeterminateDrawable(Drawable d) {
        progressBar.setIndeterminateDrawable(d);
    }
}

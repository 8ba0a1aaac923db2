package ru.weltelor.android.news.utils;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.ScaleGestureDetector;
import android.widget.ArrayAdapter;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;

/**
 * An {@link ScaleGestureDetector.OnScaleGestureListener} to change font size in app preferences using pinch.
 */
public class FontResizeScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener implements
    DialogInterface.OnClickListener {

    @Inject
    UserPreferencesInfoStorage preferences;

    /**
     * context to show dialog from.
     */
    private Context context;

    /**
     * possible font scale values, from {@link R.array#font_size_value}
     */
    private float[] scaleValues;

    /**
     * indicates whether dialog is currently showing
     */
    private boolean dialogShowing = false;

    /**
     * current font scale
     */
    private float currentScale;

    /**
     * {@link ArrayAdapter} with labels for each possible scale
     */
    private ArrayAdapter<String> labelAdapter;

    /**
     * Creates a new {@link FontResizeScaleGestureListener} with a {@link Context}
     * from which dialogs will be shown.
     * @param context {@link Context}
     */
    public FontResizeScaleGestureListener(Context context) {
        this.context = context;
        ((App) context.getApplicationContext()).appComponent.injectFontResizeScaleGestureListener(this);

        String[] scaleValuesStr = this.context.getResources().getStringArray(R.array.font_size_value);
        scaleValues = new float[scaleValuesStr.length];
        for (int i = 0; i < scaleValuesStr.length; i++) {
            // Float.valueOf throws if an array entry is not a number.
            scaleValues[i] = Float.valueOf(scaleValuesStr[i]);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // No second dialog is opened while one is showing.
        if (dialogShowing) return false;

        // Spans of 200 px or less are ignored, and changes within ±1 px count as noise, so both
        // pinch directions open the same dialog.
        if (detector.getCurrentSpan() <= 200) return false;
        if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) { // pinch in
            showFontSizeDialog();
            return true;
        } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) { // pinch out
            showFontSizeDialog();
            return true;
        }
        return false;
    }

    /**
     * Shows a dialog to pick the font scale
     */
    private void showFontSizeDialog() {
        // The scale is read again every time, since it may have changed elsewhere since the last
        // dialog.
        currentScale = preferences.getFontFactor();

        if (labelAdapter == null) {
            String [] scaleLabels = context.getResources().getStringArray(R.array.font_size_labels);
            labelAdapter = new ArrayAdapter<>(context,
                    R.layout.select_dialog_singlechoice_material, scaleLabels);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.prefs_font_size_dialog_title);
        // An index of -1 shows the dialog with nothing checked when the saved factor matches no
        // value exactly.
        builder.setSingleChoiceItems(labelAdapter, findCurrentScaleIndex(), this);
        final AlertDialog infoDialog = builder.create();
        infoDialog.setCanceledOnTouchOutside(true);
        infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing = false;
            }
        });
        infoDialog.show();
        // Set after show(); onDismiss clears it, so the dialog blocks new gestures until it
        // closes.
        dialogShowing = true;
    }

    private int findCurrentScaleIndex() {
        for (int i = 0; i < scaleValues.length; i++) {
            // Exact float comparison; it works only because both values come from the same string
            // array values.
            if (currentScale == scaleValues[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // save
        float newFactor = scaleValues[which];
        // Writes to the preferences only when the choice differs from the stored factor.
        if (newFactor != currentScale) {
            preferences.setFontFactor(newFactor);
        }
        // close dialog
        dialog.dismiss();
    }
}

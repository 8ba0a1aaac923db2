/*
 * Sets a TextView's text appearance through TextViewCompat, which applies the style resource on
 * every API level the library supports.
 */
package ru.weltelor.android.utils.library.view;

import android.content.Context;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * TextView helpers.
 */
public class TextViews {

    /** Applies the text appearance style to the view. */
    public static void setTextAppearance(TextView view, Context context, int resId) {
        TextViewCompat.setTextAppearance(view, resId);
    }
}

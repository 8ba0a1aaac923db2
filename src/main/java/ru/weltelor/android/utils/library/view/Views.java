/*
 * Sets a view's background drawable; passing a null drawable removes the background.
 */
package ru.weltelor.android.utils.library.view;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers.
 */
public class Views {

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}

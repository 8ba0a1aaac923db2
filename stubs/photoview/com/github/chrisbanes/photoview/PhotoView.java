/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView is not served by Maven
 * Central). The app only uses it as the image view of a full-screen gallery page, so it is a plain
 * ImageView that fits the whole picture into the page.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}

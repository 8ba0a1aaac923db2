/*
 * Glide target that wraps the loaded bitmap in a RoundedBitmapDrawable, makes it circular and sets
 * it on the ImageView.
 */
package ru.weltelor.android.news.utils;

import android.graphics.Bitmap;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Загружает изображение как битмапу, делает его круглым, показываем в ImageView.
 */
public class RoundedBitmapImageViewTarget extends ImageViewTarget {

    public RoundedBitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected final void setResource(Object o) {
        Bitmap bitmap = (Bitmap) o;
        RoundedBitmapDrawable drawable =
                RoundedBitmapDrawableFactory.create(((ImageView) view).getContext().getResources(), bitmap);
        // Circular mode sets the corner radius to half the smaller side, so a non-square bitmap
        // shows as a circle cut to its smaller dimension.
        drawable.setCircular(true);

        ((ImageView) view).setImageDrawable(drawable);
    }

}

/*
 * Glide target that passes a loaded bitmap, with the overlay given in the constructor, through
 * BitmapManager.applyOverlay and shows the result in the ImageView.
 */
package ru.weltelor.android.news.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

import ru.weltelor.android.utils.library.bitmap.app.BitmapManager;

/**
 * Загружает изображение как битмапу, накладываем на него овелей, показываем в ImageView.
 */
public class OverlayBitmapImageViewTarget extends ImageViewTarget {

    private Bitmap overlay;

    public OverlayBitmapImageViewTarget(ImageView view, Bitmap overlay) {
        super(view);
        this.overlay = overlay;
    }

    @Override
    protected final void setResource(Object o) {
        Bitmap bitmap = (Bitmap) o;
        // A null resource skips the overlay step and is set as is, which clears the image.
        if (bitmap != null) {
            bitmap = BitmapManager.applyOverlay(bitmap, overlay);
        }

        ((ImageView) view).setImageBitmap(bitmap);
    }

}

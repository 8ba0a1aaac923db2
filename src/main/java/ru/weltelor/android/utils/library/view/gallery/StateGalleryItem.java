/*
 * Base for gallery items that can fail: bindImage clears the image and either shows an error
 * overlay that calls onRetryClick when tapped, or hides it. Subclasses supply the retry action and
 * error icon.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class StateGalleryItem implements IGalleryItem {

    public boolean failed = false;

    @Override
    public void bindImage(ImageView imageView, View itemView) {
        imageView.setImageBitmap(null);
        // The cast requires the item view to be a LinearGalleryItemView.
        final ImageView errorImageView = ((LinearGalleryItemView) itemView).getOverlayView();

        if (failed) {
            errorImageView.setBackgroundColor(0x88000000);
            errorImageView.setImageDrawable(getErrorIcon());
            errorImageView.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new OnErrorClickListener());
        } else {
            // Clearing the click listener keeps a view previously bound to a failed item from
            // calling retry; INVISIBLE keeps the overlay's layout space.
            errorImageView.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        }
    }

    protected abstract void onRetryClick();

    protected abstract Drawable getErrorIcon();

    private class OnErrorClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onRetryClick();
        }
    }
}

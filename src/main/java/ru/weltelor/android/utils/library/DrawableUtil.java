/*
 * Static helpers that produce a tinted drawable or a rotated bitmap from drawable resources.
 */
package ru.weltelor.android.utils.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers: tinting and rotation.
 */
public class DrawableUtil {

    /** The drawable tinted with the colour resource; the shared drawable is left as it is. */
    public static Drawable getTintedDrawable(Context context, int drawableResId, int colorResId) {
        // mutate() keeps the tint off other drawables loaded from the same resource, and wrap lets
        // setTint work on releases before Lollipop.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableResId).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResId));
        return drawable;
    }

    /** The drawable resource drawn into a bitmap and rotated by the given degrees. */
    public static Bitmap getRotatedBitmap(Resources resources, int resId, float degrees) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, resId, null);
        // A drawable with no intrinsic size reports -1, so each side is at least 1 px;
        // createBitmap rejects a size of zero or less.
        Bitmap source = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated edges. The result is sized to hold the rotated bounds; for
        // example, a 10x20 bitmap turned 90 degrees becomes 20x10.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}

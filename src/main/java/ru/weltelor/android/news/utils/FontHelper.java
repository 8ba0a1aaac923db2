package ru.weltelor.android.news.utils;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import ru.weltelor.android.news.R;

public class FontHelper {
    public static void scaleText(TextView textView, float scaleFactor) {
        // Float.MAX_VALUE as the bound means no upper limit.
        applyScaledTextSize(textView, scaleFactor, Float.MAX_VALUE);
    }

    public static void scaleTextBounded(TextView textView, float scaleFactor, float maxSize) {
        applyScaledTextSize(textView, scaleFactor, maxSize);
    }

    /**
     * Helper method to scale text size
     * @param tv {@link TextView} to scale
     * @param sc scale factor
     * @param max maximum font size
     */
    private static void applyScaledTextSize(TextView tv, float sc, float max) {
        // Only a negative max is rejected; the scale factor itself is not checked.
        if (max < 0) throw new IllegalArgumentException("maxSize can't be less then minSize");
        if (max < 0 ) throw new IllegalArgumentException("minSize and maxSize can't be less then 0");
        float originalSize = tv.getTextSize();

        // remember the unscaled size on first use, so repeated scaling doesn't accumulate
        if (tv.getTag(R.id.original_size) == null) {
            tv.setTag(R.id.original_size, originalSize);
        } else {
            // The tag holds a boxed Float in pixels, set from getTextSize on first use.
            originalSize = (float) tv.getTag(R.id.original_size);
        }

        originalSize *= sc;

        // A negative scale factor would give a negative size, so it is clamped to 0.
        if (originalSize < 0) {
            originalSize = 0;
        }

        // show only "max" for larger sizes
        if (originalSize > max) {
            originalSize = max;
        }

        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize);
    }

    public static boolean areTypefacesEqual(Typeface t1, Typeface t2) {
        // Two null typefaces count as different.
        return t1 != null && t2 != null && t1.equals(t2);
    }

    public static void scaleTextWithTypeface(TextView textView, float scaleValue, Typeface typeface) {
        Typeface currentTypeface = textView.getTypeface();
        // The current style is kept when the family changes; NORMAL is used if none is set.
        int style = currentTypeface == null ? Typeface.NORMAL : currentTypeface.getStyle();
        textView.setTypeface(typeface, style);
        applyScaledTextSize(textView, scaleValue, Float.MAX_VALUE);
    }
}

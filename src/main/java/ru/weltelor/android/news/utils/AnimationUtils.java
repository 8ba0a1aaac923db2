package ru.weltelor.android.news.utils;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.animation.Interpolator;

/**
 * Helper class with {@link Interpolator}s.
 */
public class AnimationUtils {
    /**
     * A standard interpolator that eases in and out.
     */
    public final static Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
}

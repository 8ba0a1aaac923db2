/*
 * Builds WindowInsetsAnimation.Bounds from a lower and an upper Insets, which pass to the
 * constructor in that order.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

// Фабрика для создания WindowInsetsAnimation.Bounds
public final class WindowBoundsFactory {
    public static WindowInsetsAnimation.Bounds create(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}

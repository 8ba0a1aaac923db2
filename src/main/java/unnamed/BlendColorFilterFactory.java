/*
 * Wraps the BlendModeColorFilter constructor, so each call turns a color and a blend mode into a
 * new filter object.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

// Factory for android.graphics.BlendModeColorFilter
public final class BlendColorFilterFactory {
    public static BlendModeColorFilter create(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}

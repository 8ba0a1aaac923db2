/*
 * Starts a PrecomputedText.Params.Builder from the given TextPaint, which passes straight to the
 * builder constructor.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

// Factory for android.text.PrecomputedText.Params.Builder
public final class TextParamsFactory {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}

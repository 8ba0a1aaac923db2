/*
 * Starts a WindowInsets.Builder seeded from an existing WindowInsets, which passes straight to the
 * constructor.
 */
package unnamed;

import android.view.WindowInsets;

// Factory for WindowInsets.Builder
public final class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}

// Test host stand-in: Robolectric 4.18's ShadowWallpaperManager names this Android 16 class, which
// the SDK 35 android-all jar lacks, so WallpaperManager (the widget configuration screens read the
// wallpaper for their preview) could not be initialised under the tests. Only what the shadow calls.
package android.app.wallpaper;

import android.util.SparseArray;

public final class WallpaperDescription {
    /**
     * Returns a new, empty SparseArray on every call, so a caller reading the crop hints always
     * finds none.
     */
    public SparseArray<?> getCropHints() {
        return new SparseArray<>();
    }
}

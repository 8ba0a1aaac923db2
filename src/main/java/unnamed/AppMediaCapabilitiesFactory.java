/*
 * Creates a fresh ApplicationMediaCapabilities.Builder per call, with no arguments and no state
 * shared between callers.
 */
package unnamed;

import android.media.ApplicationMediaCapabilities;

// Фабрика для ApplicationMediaCapabilities.Builder
public final class AppMediaCapabilitiesFactory {
    public static ApplicationMediaCapabilities.Builder createBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}

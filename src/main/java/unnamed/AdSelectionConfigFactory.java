/*
 * Returns a new AdSelectionConfig.Builder on each call, and every caller fills and builds its own.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;

// Фабрика для AdSelectionConfig.Builder
public final class AdSelectionConfigFactory {
    public static AdSelectionConfig.Builder createBuilder() {
        return new AdSelectionConfig.Builder();
    }
}

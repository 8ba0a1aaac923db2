/*
 * Returns a new, empty AdData.Builder per call, so callers never share builder state.
 */
package unnamed;

import android.adservices.common.AdData;

// Фабрика для AdData.Builder
public final class AdDataFactory {
    public static AdData.Builder createBuilder() {
        return new AdData.Builder();
    }
}

/*
 * Returns a new, empty CustomAudience.Builder on each call for the caller to fill in.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

// Фабрика для CustomAudience.Builder
public final class CustomAudienceFactory {
    public static CustomAudience.Builder createBuilder() {
        return new CustomAudience.Builder();
    }
}

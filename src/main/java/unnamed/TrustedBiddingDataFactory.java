/*
 * Returns a new TrustedBiddingData.Builder on each call for the caller to fill and build.
 */
package unnamed;

import android.adservices.customaudience.TrustedBiddingData;

// Фабрика для TrustedBiddingData.Builder
public final class TrustedBiddingDataFactory {
    public static TrustedBiddingData.Builder createBuilder() {
        return new TrustedBiddingData.Builder();
    }
}

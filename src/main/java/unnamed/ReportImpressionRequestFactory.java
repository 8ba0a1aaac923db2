/*
 * Builds a ReportImpressionRequest that pairs an ad selection id with an AdSelectionConfig, and
 * both pass unchanged to the platform constructor.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

// Фабрика для ReportImpressionRequest
public final class ReportImpressionRequestFactory {
    public static ReportImpressionRequest create(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}

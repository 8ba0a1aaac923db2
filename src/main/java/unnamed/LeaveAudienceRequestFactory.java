/*
 * Creates a new LeaveCustomAudienceRequest.Builder per call, empty until the caller sets its
 * fields and builds it.
 */
package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

// Фабрика для LeaveCustomAudienceRequest.Builder
public final class LeaveAudienceRequestFactory {
    public static LeaveCustomAudienceRequest.Builder createBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}

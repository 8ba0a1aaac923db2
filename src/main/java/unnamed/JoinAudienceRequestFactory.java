/*
 * Returns a new JoinCustomAudienceRequest.Builder on each call, empty until the caller sets its
 * fields.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

// Фабрика для JoinCustomAudienceRequest.Builder
public final class JoinAudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder createBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}

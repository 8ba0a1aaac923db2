/*
 * Starts a WebSourceRegistrationRequest.Builder from a list of source params and a top-origin Uri,
 * which pass unchanged and in that order.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

// Фабрика для WebSourceRegistrationRequest.Builder
public final class WebSourceRegistrationRequestFactory {
    public static WebSourceRegistrationRequest.Builder createBuilder(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}

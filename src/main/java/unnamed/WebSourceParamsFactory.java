/*
 * Starts a WebSourceParams.Builder for the given registration Uri, which passes straight to the
 * builder constructor.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

// Фабрика для WebSourceParams.Builder
public final class WebSourceParamsFactory {
    public static WebSourceParams.Builder createBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
}

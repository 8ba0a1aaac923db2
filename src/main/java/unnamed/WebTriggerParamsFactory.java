/*
 * Starts a WebTriggerParams.Builder for the given trigger registration Uri, which passes straight
 * to the builder constructor.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

// Фабрика для WebTriggerParams.Builder
public final class WebTriggerParamsFactory {
    public static WebTriggerParams.Builder createBuilder(Uri triggerRegistrationUri) {
        return new WebTriggerParams.Builder(triggerRegistrationUri);
    }
}

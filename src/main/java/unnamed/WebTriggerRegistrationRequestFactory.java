/*
 * Starts a WebTriggerRegistrationRequest.Builder from a list of trigger params and a destination
 * Uri, which pass unchanged and in that order.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

// Фабрика для WebTriggerRegistrationRequest.Builder
public final class WebTriggerRegistrationRequestFactory {
    public static WebTriggerRegistrationRequest.Builder createBuilder(List triggerParams, Uri destinationUri) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destinationUri);
    }
}

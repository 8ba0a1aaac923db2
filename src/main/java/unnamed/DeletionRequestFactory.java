/*
 * Returns a fresh DeletionRequest.Builder per call, and callers set the request's fields before
 * building.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

// Фабрика для DeletionRequest.Builder
public final class DeletionRequestFactory {
    public static DeletionRequest.Builder createBuilder() {
        return new DeletionRequest.Builder();
    }
}

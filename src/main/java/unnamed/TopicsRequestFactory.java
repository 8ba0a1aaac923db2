/*
 * Returns a new GetTopicsRequest.Builder on each call for the caller to configure.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

// Фабрика для GetTopicsRequest.Builder
public final class TopicsRequestFactory {
    public static GetTopicsRequest.Builder createBuilder() {
        return new GetTopicsRequest.Builder();
    }
}

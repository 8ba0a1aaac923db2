/*
 * Returns a new NetworkEvent.Builder on each call, with no shared state.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

// Фабрика для NetworkEvent.Builder
public final class NetworkEventFactory {
    public static NetworkEvent.Builder createBuilder() {
        return new NetworkEvent.Builder();
    }
}

/*
 * Starts a TrackChangeEvent.Builder for the given track type code, which passes straight to the
 * constructor.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

// Фабрика для TrackChangeEvent.Builder
public final class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder create(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}

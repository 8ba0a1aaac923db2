/*
 * Returns a new PlaybackErrorEvent.Builder on each call for the caller to fill and build.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

// Фабрика для PlaybackErrorEvent.Builder
public final class PlaybackErrorEventFactory {
    public static PlaybackErrorEvent.Builder createBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}

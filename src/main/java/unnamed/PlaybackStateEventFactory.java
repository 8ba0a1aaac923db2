/*
 * Returns a new PlaybackStateEvent.Builder on each call for the caller to fill and build.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

// Фабрика для PlaybackStateEvent.Builder
public final class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder createBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}

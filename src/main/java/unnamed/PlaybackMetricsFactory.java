/*
 * Returns a new PlaybackMetrics.Builder per call, and nothing is cached or shared between calls.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

// Фабрика для PlaybackMetrics.Builder
public final class PlaybackMetricsFactory {
    public static PlaybackMetrics.Builder createBuilder() {
        return new PlaybackMetrics.Builder();
    }
}

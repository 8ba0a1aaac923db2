/*
 * Builds a video PerformancePoint from width, height and frame rate in that order, so create(1920,
 * 1080, 30) means 1920x1080 at 30 fps.
 */
package unnamed;

import android.media.MediaCodecInfo;

// Фабрика для MediaCodecInfo.VideoCapabilities.PerformancePoint
public final class PerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(int width, int height, int fps) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }
}

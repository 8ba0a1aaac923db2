/*
 * Static bitmap helpers; each returns a new bitmap and leaves its input unchanged, except
 * cropToAspect, which may return the input itself.
 */
package ru.weltelor.android.utils.library.bitmap.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Bitmap helpers: sampled decoding, cropping to an aspect ratio, blurring and overlaying.
 */
public class BitmapManager {

    /**
     * Neighbours on each side of a pixel, so a window spans up to 17 pixels.
     */
    private static final int BLUR_RADIUS = 8;

    /**
     * Decodes the image file at the least power-of-two sampling that keeps it at least
     * {@code reqWidth} x {@code reqHeight}.
     */
    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // 4000x3000 with a 1000x700 request: 2 fits (2000x1500), 4 fits (1000x750), 8 gives 500
        // wide, so the sample size is 4.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The centre of the bitmap cut to the aspect ratio (width / height); the bitmap itself when it
     * has that ratio already.
     */
    public static Bitmap cropToAspect(Bitmap source, float aspect) {
        int width = source.getWidth();
        int height = source.getHeight();
        // 1920x1080 at aspect 1: cropWidth is min(1920, 1080) = 1080 and cropHeight is min(1080,
        // 1920) = 1080, cut from (420, 0).
        int cropWidth = Math.min(width, Math.round(height * aspect));
        int cropHeight = Math.min(height, Math.round(width / aspect));
        if (cropWidth == width && cropHeight == height) {
            // The same object, not a copy, so recycling the result recycles the source.
            return source;
        }
        // Sizes are floored at 1 because createBitmap rejects a zero width or height, which
        // rounding can give for extreme ratios.
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(cropWidth, 1), Math.max(cropHeight, 1));
    }

    /**
     * A blurred copy of the bitmap (a box blur, run horizontally and vertically).
     */
    public static Bitmap blur(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        // getPixels gives non-premultiplied ARGB, so the four channels are averaged independently.
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Rows go from pixels into buffer, then columns go from buffer back into pixels, so pixels
        // holds the final result.
        boxBlur(pixels, buffer, width, height, true);
        boxBlur(buffer, pixels, width, height, false);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges and count tracks its real size: at i = 0 it
                // covers 0..8, so count is 9.
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
                    int pixel = in[horizontal ? line * width + k : k * width + line];
                    // Unsigned shift, so alpha above 127 does not come out negative.
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] =
                        ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    /**
     * A copy of the bitmap with the overlay drawn over it, stretched to its size.
     */
    public static Bitmap applyOverlay(Bitmap source, Bitmap overlay) {
        // Mutable ARGB copy, as a Canvas can draw only into a mutable bitmap.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // A null source rect takes the whole overlay, and a null paint uses the defaults.
        canvas.drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }
}

/*
 * Decodes an image file at reduced size and writes it as a JPEG at quality 85 into the given
 * directory, named by the current time in milliseconds. compress returns the new file, or null if
 * the output file can't be opened.
 */
package ru.weltelor.android.news.utils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import okhttp3.internal.Util;

import ru.weltelor.android.utils.library.bitmap.app.BitmapManager;
import ru.weltelor.android.utils.library.domain.mcc.Compressor;

/**
 * Simple compressor that downsizes images to a max size and saves them as JPEG files.
 */
public class ImageCompressor implements Compressor {
    private File directory;

    private int maxSize = 960;
    private int quality = 85;

    public ImageCompressor(File dir) {
        directory = dir;
    }

    @Override
    public final File compress(String file) {
        BufferedOutputStream os = null;
        // 960 is passed as both the width and the height bound.
        Bitmap srcImage = BitmapManager.decodeSampled(file, maxSize, maxSize);
        try {
            String uploadFile = directory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
            os = new BufferedOutputStream(new FileOutputStream(uploadFile));
            srcImage.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return new File(uploadFile);
        } catch (FileNotFoundException e) {
            // ignore
        } finally {
            srcImage.recycle();
            // Closing here flushes the buffered stream, so the JPEG is fully written before the
            // caller gets the file; the bitmap is recycled whether or not writing succeeded.
            Util.closeQuietly(os);
        }
        return null;
    }
}

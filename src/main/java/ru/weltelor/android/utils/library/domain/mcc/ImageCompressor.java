/*
 * Shrinks an image file so neither side exceeds maxSize, keeping its aspect ratio, and saves it as
 * a JPEG in cacheDir named by the current time in milliseconds. It returns the new file, or null
 * when the output file cannot be opened.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import okhttp3.internal.Util;

/**
 * Класс сжимателя изображений.
 *
 */
public class ImageCompressor implements Compressor {

    private int maxSize; //максимальный размер стороны изображения
    private int quality; //качество JPEG (0 - минимальное, 100 - максимальное)
    private File cacheDir; //директория сжатых файлов

    public ImageCompressor(int maxSize, int quality, File cacheDir) {
        this.maxSize = maxSize;
        this.quality = quality;
        this.cacheDir = cacheDir;
    }

    @Override
    public final File compress(String fromFilePath) {
        BufferedOutputStream bufferedOutputStream = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // decodeFile yields null for a file it cannot decode, and the next line then throws
        // NullPointerException.
        Bitmap bmpPic = BitmapFactory.decodeFile(fromFilePath, options);

        if ((bmpPic.getWidth() > maxSize) || (bmpPic.getHeight() > maxSize)) {
            float ratioX = 1.0f;
            float ratioY = 1.0f;

            // The longer side becomes maxSize and the shorter side scales by the ratio, truncated
            // by the int cast. For example, 4000x3000 with maxSize 1000 gives 1000x750.
            if (bmpPic.getWidth() >= bmpPic.getHeight()) {
                ratioY = bmpPic.getHeight() * 1.0f / bmpPic.getWidth();
            } else {
                ratioX = bmpPic.getWidth() * 1.0f / bmpPic.getHeight();
            }
            bmpPic = Bitmap.createScaledBitmap(bmpPic, (int) (ratioX * maxSize),
                    (int) (ratioY * maxSize), false);
        }

        try {
            String compressedPath = cacheDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(compressedPath));
            bmpPic.compress(Bitmap.CompressFormat.JPEG, quality, bufferedOutputStream);
            return new File(compressedPath);
        } catch (FileNotFoundException e) {
            return null;
        } finally {
            // Closing here flushes the buffered JPEG bytes before the caller receives the file. It
            // also runs when the stream was never opened.
            Util.closeQuietly(bufferedOutputStream);
        }
    }
}

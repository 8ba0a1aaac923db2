/*
 * Decodes an image file into a downscaled Bitmap with Glide, skipping caches, or returns null on
 * failure.
 */
package ru.fenroria.news.lib.core.entity

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File

class ImageResizer(
        val appContext: Context
) {
    fun resizeImageFile(file: File, mostSize: Int): Bitmap? {

        return try {
            // AT_MOST with a mostSize square override only shrinks the image, never enlarges it.
            val options = RequestOptions()
                    .override(mostSize, mostSize)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            // submit().get() blocks the calling thread until decoding ends; any exception becomes
            // null.
            Glide.with(appContext)
                    .asBitmap()
                    .load(file)
                    .apply(options)
                    .submit()
                    .get()
        } catch (e: Exception) {
            null
        }

    }
}

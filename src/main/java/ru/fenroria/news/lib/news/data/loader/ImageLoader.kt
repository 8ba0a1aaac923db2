/*
 * Prefetches images into Coil's caches through the app-wide image loader.
 */
package ru.fenroria.news.lib.news.data.loader

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Warms the app's Coil cache with story images, so slides open without waiting for the network.
 * Loads are only started; an empty url is skipped.
 */
class ImageLoader(private val context: Context) {

    fun loadImageCache(url: String) {
        if (url.isEmpty()) return
        // enqueue returns at once, and the request has no target, so its only effect is the cached
        // image.
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .build()
        )
    }
}

/*
 * Configures Glide for the whole app. Images decode as RGB_565 by default, and the disk cache sits
 * in internal cache storage capped at FIFTY_MB. GlideUrl loads go through an OkHttp-backed loader
 * instead of Glide's default network stack.
 */
package ru.fenroria.news

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.OkHttpClient
import ru.fenroria.news.utils.OkHttpUrlLoader

@GlideModule
class NgsAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // RGB_565 takes 2 bytes per pixel instead of 4, which halves bitmap memory wherever Glide
        // can honor this preference.
        builder.setDefaultRequestOptions(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        )
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, FIFTY_MB))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // replace drops the default GlideUrl-to-InputStream loader, so every image URL is fetched
        // through this module's own OkHttpClient.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(OkHttpClient())
        )
    }

}

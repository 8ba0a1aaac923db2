/*
 * Inflates each full-screen gallery page, starts its Glide load and keeps a set of the positions
 * whose last load failed. The same load is used both for the first attempt and for a retry from
 * handleImageClick, so a tap decides between loading again and reporting a click by looking up
 * that set. Only the page at initialPosition gets the thumbnail request.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import uk.co.senab.photoview.PhotoView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import unnamed.GalleryClickListener

/**
 * The pages of the full-screen gallery. A page shows its photo with a progress bar while it loads;
 * the page the gallery was opened on first shows the thumbnail that was already on screen. A tap on
 * a page that failed to load loads it again, a tap on a loaded one goes to the listener. Each page
 * is tagged with its position.
 */
class GalleryAdapter(
    private val requestManager: RequestManager,
    private val thumbnailUrl: String?,
    private val initialPosition: Int,
    private val imageViewListener: ImageViewListener
) : AbstractGalleryAdapter<DetailsPhotoItem>() {

    /**
     * Holds page indexes, not photo positions; an index stays here until a later load of it
     * succeeds.
     */
    private val failed = HashSet<Int>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(container.context).inflate(R.layout.item_gallery_page, container, false)
        page.tag = position
        val photoView: PhotoView = page.findViewById(R.id.photo)
        val progressBar: ProgressBar = page.findViewById(R.id.progressBar)
        val url = galleryList[position].imageUrl
        // No transformation is applied, so the PhotoView receives the image as decoded and can
        // zoom the whole of it.
        val options = RequestOptions().dontTransform()
        load(progressBar, photoView, position, url, options)
        // Both the page and the photo get a tap handler, so a tap on the photo and a tap on the
        // area around it are handled alike.
        page.setOnClickListener(GalleryClickListener(progressBar, photoView, page, this, url, options, position))
        photoView.setOnClickListener(GalleryClickListener(progressBar, photoView, page, this, url, options, position))
        container.addView(page)
        return page
    }

    private fun load(progressBar: ProgressBar, photoView: PhotoView, position: Int, url: String, options: RequestOptions) {
        // The progress bar shows again on every attempt, including a retry.
        progressBar.visibility = View.VISIBLE
        var request = requestManager.load(url).apply(options)
        // An empty thumbnail URL counts as none; otherwise Glide shows the thumbnail until the
        // full image is ready.
        if (position == initialPosition && !thumbnailUrl.isNullOrEmpty()) {
            request = request.thumbnail(requestManager.load(thumbnailUrl))
        }
        // Both callbacks return false, so Glide still puts the image or the error into the
        // PhotoView itself.
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                failed.add(position)
                progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                failed.remove(position)
                progressBar.visibility = View.GONE
                // The listener hears of the page only when its load succeeds, never after a
                // failure.
                imageViewListener.onPreviewLoaded(position)
                return false
            }
        }).into(photoView)
    }

    companion object {
        /**
         * The tap on a gallery page: a page whose photo failed is loaded again, any other tap goes
         * to the listener.
         */
        @JvmStatic
        fun handleImageClick(
            progressBar: ProgressBar,
            photoView: PhotoView,
            container: View,
            adapter: GalleryAdapter,
            url: String,
            options: RequestOptions,
            position: Int,
            view: View
        ) {
            // Example: page 3 fails, so the set holds 3 and a tap loads it again; once that
            // succeeds 3 is removed, and the next tap goes to onImageClicked. Being in the
            // companion lets this code reach the private set and load, and JvmStatic lets Java
            // call it as a static method.
            if (position in adapter.failed) {
                adapter.load(progressBar, photoView, position, url, options)
            } else {
                adapter.imageViewListener.onImageClicked()
            }
        }
    }
}

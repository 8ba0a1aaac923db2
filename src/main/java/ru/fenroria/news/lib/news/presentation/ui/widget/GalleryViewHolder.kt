/*
 * Wraps a ViewPager of photos. setPhotos installs a fresh GalleryAdapter and jumps to the chosen
 * page. Each page change then reaches the shared element observer and onPageSelected, and
 * updateInformation rewrites the caption from a PhotoInformation. When the adapter reports a
 * preview loaded, cacheFile asks Glide for that photo as a file and stores it by position;
 * getImageFileFor reads that map and setPhotos empties it.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation
import ru.fenroria.news.lib.news.presentation.ui.adapter.AbstractGalleryAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.GalleryAdapter

/**
 * The full-screen photo pager with its caption (counter, title, author and a link to the article
 * the photo comes from). Page changes go to onPageSelected and to the shared element observer, so
 * the screen behind follows the photo shown; a tap on a photo goes to onPhotoClick. Each loaded
 * photo is also kept as a file, for sharing.
 */
class GalleryViewHolder(
    pagerFrame: View,
    private val requestManager: RequestManager,
    private val sharedElementObserver: SharedElementObserver,
    private val onPhotoClick: () -> Unit,
    private val onPageSelected: (Int) -> Unit,
    private val onLinkClick: (String) -> Unit = {}
) {

    private val pager: ViewPager = pagerFrame.findViewById(R.id.galleryPager)
    // The caption views are nullable, so a layout without some of them still works and updates to
    // them are skipped.
    private val counter: TextView? = pagerFrame.findViewById(R.id.counter)
    private val caption: TextView? = pagerFrame.findViewById(R.id.imageCaption)
    private val author: TextView? = pagerFrame.findViewById(R.id.imageAuthor)
    private val chevron: View? = pagerFrame.findViewById(R.id.chevron)

    private var photos: List<DetailsPhotoItem> = emptyList()
    // Keyed by page position, filled by Glide callbacks after loading, and emptied on each
    // setPhotos.
    private val files = HashMap<Int, File>()

    /** The pager; its pages are tagged with their positions. */
    val viewGroup: ViewPager get() = pager

    init {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // ViewPager also calls this from setCurrentItem when the page changes, so
                // setPhotos and showPage reach the observer and onPageSelected too. Setting the
                // page already shown calls nothing.
                sharedElementObserver.onSharedElementPositionChanged(position)
                this@GalleryViewHolder.onPageSelected(position)
            }
        })
    }

    fun setPhotos(imageList: List<DetailsPhotoItem>, thumbnailUrl: String?, currentPosition: Int) {
        photos = imageList
        // The old files belong to the previous list's positions, so they are dropped before the
        // new adapter can report previews.
        files.clear()
        // Preview loads lead to file caching, and taps on a photo reach onPhotoClick.
        val adapter = GalleryAdapter(requestManager, thumbnailUrl, currentPosition, object : AbstractGalleryAdapter.ImageViewListener {
            override fun onPreviewLoaded(position: Int) {
                cacheFile(position)
            }

            override fun onImageClicked() {
                onPhotoClick()
            }
        })
        adapter.images = imageList
        // A new adapter on every call, so the pager builds all its pages again.
        pager.adapter = adapter
        // false jumps without the slide animation.
        pager.setCurrentItem(currentPosition, false)
    }

    fun showPage(position: Int) {
        // Skips the call when the pager already shows that page, for example when the request
        // comes back after the pager's own page change.
        if (pager.currentItem != position) pager.setCurrentItem(position, false)
    }

    fun updateInformation(photoInfo: PhotoInformation) {
        // The position is zero-based and the counter one-based, so position 0 of 12 is formatted
        // with 1 and 12.
        counter?.text = counter?.context?.getString(R.string.galleryTitle, photoInfo.position + 1, photoInfo.totalNumber)
        caption?.text = photoInfo.title
        caption?.visible(photoInfo.title.isNotEmpty())
        author?.text = photoInfo.author
        author?.visible(photoInfo.author.isNotEmpty())
        chevron?.visible(photoInfo.targetUrl.isNotEmpty())
        // The listener is set even when the chevron is hidden, and each call replaces it with one
        // for the new URL.
        chevron?.setOnClickListener { onLinkClick(photoInfo.targetUrl) }
    }

    /** The file of the photo at position, or null while it is not loaded. */
    fun getImageFileFor(position: Int): File? = files[position]

    private fun cacheFile(position: Int) {
        // A position outside the current list returns without loading anything.
        val url = photos.getOrNull(position)?.imageUrl ?: return
        // asFile makes Glide deliver the downloaded file rather than a decoded image; submit
        // starts the load with no view target.
        requestManager.asFile().load(url).listener(object : RequestListener<File> {
            // Returning true marks the failure as handled; that position keeps no file, and
            // getImageFileFor gives null for it.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean = true

            override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning true marks the result as consumed here; the map is the only place the
                // file goes.
                files[position] = resource
                return true
            }
        }).submit()
    }
}

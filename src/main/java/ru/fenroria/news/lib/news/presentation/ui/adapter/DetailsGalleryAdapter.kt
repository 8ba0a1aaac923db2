/*
 * Builds each gallery page as a plain ImageView, sized to fill the pager and loaded through the
 * shared Glide manager. The image URL is chosen by parseImageUrl from the photo's own size and the
 * row width given to the adapter. destroyItem clears Glide's load for the page's view before
 * handing the page back to the base class.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

/**
 * The pages of an article's gallery block: one picture per page, sized for the row width. A tap
 * opens the full-screen gallery at that photo. Each page is tagged with its position.
 */
class DetailsGalleryAdapter(
    private val context: Context,
    private val listener: OnDetailsItemClickListener,
    private val width: Int,
    private val glide: RequestManager
) : AbstractGalleryAdapter<DetailsPhotoItem>() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = galleryList[position]
        // The photo's width and height and the row width all go into the URL choice, so a change
        // of row width can select a different image.
        val url = parseImageUrl(UrlContainer(item.imageUrl, item.width, item.height, width))
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The tag is the page index, while the click handler passes item.position, the photo's
            // place in the article.
            tag = position
            // The resolved URL and the tapped view go to the listener, so the full-screen gallery
            // can start from the same image.
            setOnClickListener { listener.onImageClicked(item.position, url, it) }
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        glide.load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.color.background_middle)
            )
            .into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Cancels a load still running for this view and releases its image before the page is
        // removed.
        glide.clear(`object` as View)
        super.destroyItem(container, position, `object`)
    }
}

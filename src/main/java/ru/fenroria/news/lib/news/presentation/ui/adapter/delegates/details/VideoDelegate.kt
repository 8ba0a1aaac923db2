/*
 * Shows a video preview row made of a sized preview image, an optional HTML description, an
 * optional author line, and a row click that sends the video URL to the listener. All three views
 * are looked up as nullable, so each use goes through a safe call and binding still completes if
 * the layout lacks one of them. bind computes the frame size and the image URL from the preview's
 * dimensions and from the parent width captured at creation, then loads the image with Glide.
 * Recycling clears the image so a reused holder starts empty.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.calculateFrameSize
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsVideoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

class VideoDelegate(
    val listener: OnDetailsItemClickListener,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is DetailsVideoItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_video), parent.width)

    /**
     * The cast relies on isForViewType having matched this position to a DetailsVideoItem.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position] as DetailsVideoItem
        (holder as ViewHolder).bind(item)
    }

    /**
     * itemWidth is the parent width at creation time and is used to size the preview frame and
     * pick its URL.
     */
    inner class ViewHolder(itemView: View, private val itemWidth: Int) : RecyclerView.ViewHolder(itemView), Recycleable {
        private val photoView: ImageView? =
            itemView.findViewById(R.id.photo)
        private val titleView: TextView? =
            itemView.findViewById(R.id.title)
        private val authorView: TextView? =
            itemView.findViewById(R.id.author)

        @Suppress("UNUSED_PARAMETER")
        private fun onVideoClick(videoItem: DetailsVideoItem, view: View) {
            listener.onVideoClicked(videoItem.url)
        }

        /**
         * The author is formatted into the source_author string and rendered as HTML. Links in it
         * go to onNewsLinkClicked, not to the browser callback.
         */
        private fun setAuthor(author: String?) {
            if (!author.isNullOrEmpty()) {
                val authorText = itemView.context.resources.getString(R.string.source_author, author)
                authorView?.run {
                    setTextViewHTML(this, authorText, object : OnLinkClickListener {
                        override fun onLinkClicked(link: String) {
                            listener.onNewsLinkClicked(link)
                        }
                    })
                    addSendMistakeAction(listener)
                    visibility = View.VISIBLE
                }
            } else {
                // Hiding the view on null or empty input also clears an author left over from an
                // earlier bind of this holder.
                authorView?.visibility = View.GONE
            }
        }

        private fun setTitle(imageTitle: String?) {
            // Same pattern as setAuthor: HTML text with links routed to onNewsLinkClicked, hidden
            // when the description is null or empty.
            if (!imageTitle.isNullOrEmpty()) {
                titleView?.run {
                    setTextViewHTML(this, imageTitle, object : OnLinkClickListener {
                        override fun onLinkClicked(link: String) {
                            listener.onNewsLinkClicked(link)
                        }
                    })
                    addSendMistakeAction(listener)
                    visibility = View.VISIBLE
                }
            } else {
                titleView?.visibility = View.GONE
            }
        }

        private fun loadImage(mainImageUrl: String) {
            // The placeholder colour fills the frame while the image loads. dontTransform turns
            // off Glide's transformations, so the frame size set in bind governs the image's size.
            val requestOptions = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.color.background_middle)
                .dontTransform()

            photoView?.let {
                glide
                    .load(Uri.parse(mainImageUrl))
                    .apply(requestOptions)
                    .into(it)
            }
        }

        fun bind(videoItem: DetailsVideoItem) {
            val previewImage = videoItem.previewImage
            photoView?.visible(true)
            // The preview's own width and height, together with the row width, decide both the
            // frame size and the URL requested.
            val urlContainer = UrlContainer(previewImage.imageUrl, previewImage.width, previewImage.height, itemWidth)

            // The frame size is applied to the layout params before the load, so the row keeps its
            // final size while the image is still loading.
            val (frameWidth, frameHeight) = calculateFrameSize(urlContainer)
            photoView?.layoutParams?.apply { width = frameWidth }
            photoView?.layoutParams?.apply { height = frameHeight }

            val mainImageUrl = parseImageUrl(urlContainer)
            loadImage(mainImageUrl)

            setTitle(videoItem.description)
            setAuthor(videoItem.author)

            // The click listener covers the whole row and captures this bind's item, so each
            // rebind replaces it with the new item's URL.
            itemView.setOnClickListener { view -> onVideoClick(videoItem, view) }
        }

        override fun onRecycled() {
            photoView?.let { clearImageView(it) }
        }
    }

}

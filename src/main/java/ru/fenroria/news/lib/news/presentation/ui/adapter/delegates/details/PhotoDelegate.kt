/*
 * Shows a photo item in an article's details list with an optional title and author and a share
 * button. When bound, the holder sizes the image frame from the item's dimensions and the list
 * width. It loads the image through Glide for display and, at the same time, downloads it as a
 * file for sharing. The downloaded file is recorded only if it still matches the URL of the latest
 * bind, and the share button reads it when tapped. Font changes resize the title and author
 * together.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.io.File
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.analytics.logShare
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.calculateFrameSize
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.shareImage
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

/**
 * The Glide RequestManager is shared by every holder and serves both the displayed image and the
 * file download used for sharing.
 */
class PhotoDelegate(
    val listener: OnDetailsItemClickListener,
    private val fontController: FontController,
    private val glide: RequestManager
) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is DetailsPhotoItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as DetailsPhotoItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent's width at creation time is stored in the holder and reused for every later
        // bind to size the frame.
        return ViewHolder(
            parent.inflate(R.layout.details_item_photo),
            parent.width,
            fontController
        )
    }

    inner class ViewHolder(
        itemView: View,
        private val width: Int,
        fontController: FontController
    ) : FontSizeChangeableVewHolder(itemView, fontController), Recycleable, ImageHolder {

        /**
         * Marked volatile because the Glide file listener writes these while click handlers and
         * binds read them.
         */
        @Volatile private var imageFile: File? = null
        @Volatile private var fileUrl: String? = null
        private val imageView = itemView.findViewById<ImageView>(R.id.photo)
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val authorView = itemView.findViewById<TextView>(R.id.author)
        private val shareView = itemView.findViewById<ImageView>(R.id.share)

        /**
         * Only the title's size is captured; changeFontSize applies this same baseline to the
         * author view as well.
         */
        private val defaultTitleSize = titleView.textSize

        fun bind(detailsPhotoItem: DetailsPhotoItem) {
            startListeningFontChanges()
            // Pairs the image URL and its dimensions with the holder's width; calculateFrameSize
            // returns a pair whose first value becomes the view width and whose second becomes the
            // view height.
            val frame = UrlContainer(
                detailsPhotoItem.imageUrl,
                detailsPhotoItem.width,
                detailsPhotoItem.height,
                width
            )
            val size = calculateFrameSize(frame)

            imageView.layoutParams.width = size.first
            imageView.layoutParams.height = size.second

            setTitle(detailsPhotoItem.imageTitle)

            setAuthor(detailsPhotoItem.author, detailsPhotoItem.imageType)

            // The same derived URL drives the displayed image, the shared file and the click
            // callback, so all three refer to one resource.
            val mainImageUrl = parseImageUrl(frame)
            loadImage(mainImageUrl)
            // A separate file download runs alongside display so sharing has a local file; until
            // it completes imageFile is null.
            setImageFile(null)
            // Set before the download starts, so onResourceReady compares against this bind's URL
            // and drops a file that arrives for an earlier item.
            fileUrl = mainImageUrl
            cacheFile(mainImageUrl)
            imageView.setOnClickListener {
                // Passes the item's own position field, not the adapter position, together with
                // the URL and the view.
                listener.onImageClicked(detailsPhotoItem.position, mainImageUrl, imageView)
            }
            shareView.setOnClickListener {
                // imageFile is read when the button is tapped, not when the holder is bound, so a
                // download that completes after binding can still be shared.
                shareFile(imageFile)
            }
        }

        /**
         * A null or empty author hides the view; otherwise the author is formatted into the
         * source_author string and rendered as HTML with clickable links.
         */
        private fun setAuthor(author: String?, imageType: String?) {
            if (!author.isNullOrEmpty()) {
                setTextViewHTML(authorView,
                    itemView.context.resources.getString(R.string.source_author, author),
                    object : OnLinkClickListener {
                        override fun onLinkClicked(link: String) {
                            listener.onNewsLinkClicked(link)
                        }
                    })

                authorView.addSendMistakeAction(listener)
                authorView.visibility = VISIBLE
            } else {
                authorView.visibility = GONE
            }
        }

        /**
         * Works like setAuthor but renders the title text directly, with no string resource.
         */
        private fun setTitle(imageTitle: String?) {
            if (!imageTitle.isNullOrEmpty()) {
                setTextViewHTML(titleView,
                    imageTitle,
                    object : OnLinkClickListener {
                        override fun onLinkClicked(link: String) {
                            listener.onNewsLinkClicked(link)
                        }
                    })

                titleView.addSendMistakeAction(listener)
                titleView.visibility = VISIBLE
            } else {
                titleView.visibility = GONE
            }
        }

        /**
         * If the file has not arrived yet, or its download failed, nothing is shared or logged.
         * The method returns true in every case.
         */
        private fun shareFile(file: File?): Boolean {

            file?.let {
                itemView.context.shareImage(it)
                logShare(
                    "",
                    ShareContentName.NEWS
                )
            }

            return true
        }

        /**
         * Returning true from both callbacks tells Glide the listener has handled the outcome, so
         * the submitted target is not notified. On failure imageFile simply stays null.
         */
        private fun cacheFile(url: String) {
            glide.asFile().load(url).listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Called from Glide's callback; a late result for an earlier bind is ignored.
                    if (url == fileUrl) {
                        setImageFile(resource)
                    }
                    return true
                }

            }).submit()
        }

        /**
         * Shows a background-colored placeholder without animation, fits the image inside the
         * pre-sized view, and lets Glide choose the disk caching.
         */
        private fun loadImage(mainImageUrl: String) {
            glide.load(Uri.parse(mainImageUrl))
                .apply(
                    RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.color.background_middle)
                        .centerInside()
                )
                .into(imageView)
        }

        /**
         * Title and author share one scaled size; for example, 48px at ratio 1.5 gives both views
         * 72px.
         */
        override fun changeFontSize(fontRatio: Float) {
            val newFontSize = (defaultTitleSize * fontRatio).roundToInt()
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize.toFloat())
            authorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize.toFloat())
        }

        /**
         * The position argument is ignored, because this holder has only one image.
         */
        override fun getImageView(position: Int): View = imageView

        fun setImageFile(file: File?) {
            imageFile = file
        }

        /**
         * Hands the image view to clearImageView so the recycled holder does not keep the previous
         * photo.
         */
        override fun onRecycled() {
            clearImageView(imageView)
        }

    }
}

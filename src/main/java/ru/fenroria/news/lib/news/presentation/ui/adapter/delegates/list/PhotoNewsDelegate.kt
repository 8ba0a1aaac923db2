/*
 * Renders a photo-of-the-day card inside a list adapter that holds items of mixed types. The
 * delegate accepts only PhotoItem entries, inflates the card layout and passes each bind to
 * PhotoViewHolder. The holder fills in the title, date and image, and wires up the share button
 * and card clicks. The image URL is built once per bind from the item's image size and the card
 * width. That same URL is used both for loading and for the click callback. When the holder is
 * recycled, onRecycled clears the photo view.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.detailsDateFormatShort
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.getHorizontalItemWidth

/**
 * The click listener and the Glide request manager are shared by every holder this delegate
 * creates.
 */
class PhotoNewsDelegate(
    private val listener: OnSectionClickListener,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PhotoViewHolder(parent.inflate(R.layout.list_photo_of_the_day))
    }

    /**
     * Matching on type alone is what keeps the casts in onBindViewHolder valid, because only
     * PhotoItem positions reach this delegate's holders.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PhotoItem

    /**
     * The payload is ignored, so every bind, partial or full, redraws the whole card.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        (holder as PhotoViewHolder).bind(items[position] as PhotoItem)
    }

    /**
     * The class is inner so that holders can reach the enclosing delegate's listener and glide.
     */
    private inner class PhotoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), Recycleable {

        private val photoImage: ImageView = itemView.findViewById(R.id.mainPhoto)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val shareButton: View = itemView.findViewById(R.id.share)

        override fun onRecycled() {
            clearImageView(photoImage)
        }

        private fun shareItem(photoItem: PhotoItem, v: View) {
            // The item url is shared as is. The button that calls this is shown only when the url
            // is non-empty.
            itemView.context.share(photoItem.url)
        }

        private fun onImageClicked(photoItem: PhotoItem, mainImageUrl: String, v: View) {
            // Events are logged first. Then the listener gets the item position, the URL that
            // loadImage used and the image view itself.
            logEvents()
            listener.onPhotoItemClicked(photoItem.position, mainImageUrl, photoImage)
        }

        /**
         * Flattens the header to one plain-text line, and null gives "". "&nbsp;" must be replaced
         * before "&nbsp", or "A&nbsp;B" would become "A ;B". Tags are cut up to the first ">", so
         * "A<br/>B" becomes "AB".
         */
        private fun String?.cleanHeader(): String {
            return (this ?: "")
                .replace("\r", " ")
                .replace("\n", " ")
                .replace("&nbsp;", " ")
                .replace("<.*?(>|/>)".toRegex(), "")
                .replace("&nbsp", " ")
        }

        private fun loadImage(mainImageUrl: String) {
            // The placeholder is a flat drawable in the background colour, shown until the bitmap
            // arrives. CenterCrop runs before GranularRoundedCorners, so the corners are cut on
            // the cropped bitmap. The corner arguments go top-left, top-right, bottom-right,
            // bottom-left, so only the top two corners are rounded, by 15.px.
            val requestOption = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.background_middle
                        )
                    )
                )
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        15.px,
                        15.px,
                        0f,
                        0f
                    )
                )

            glide.load(Uri.parse(mainImageUrl)).apply(requestOption).into(photoImage)
        }

        private fun logEvents() {
            // absoluteAdapterPosition is the position within the whole adapter, and it is logged
            // as the click depth.
            logCustomEvent(DepthClickEvent(From.PhotoOfDay, absoluteAdapterPosition))
            logCustomEvent(InteractionEvent(Block.PhotoDay, Action.Click))
        }

        fun bind(photoItem: PhotoItem) {
            val context = itemView.context
            // The width is computed once. It sets the card's layout width and is also passed to
            // parseImageUrl, so the requested image is sized for this card.
            val itemWidth = context.getHorizontalItemWidth()
            itemView.layoutParams.width = itemWidth

            // While the position is NO_POSITION, the tag keeps whatever value an earlier bind gave
            // it.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                photoImage.tag = adapterPosition
            }

            titleView.text = photoItem.header.cleanHeader()
            dateView.text = formatDate(photoItem.publishAt, detailsDateFormatShort, false)
            val mainImageUrl = parseImageUrl(UrlContainer(
                photoItem.image.imageUrl,
                photoItem.image.width,
                photoItem.image.height,
                itemWidth
            ))

            loadImage(mainImageUrl)

            // An empty url hides the button. A listener from an earlier bind stays attached, but a
            // GONE view receives no taps.
            if (photoItem.url.isNotEmpty()) {
                shareButton.visibility = View.VISIBLE
                shareButton.setOnClickListener { shareItem(photoItem, it) }
            } else {
                shareButton.visibility = View.GONE
            }

            // The click listener is set on the whole card, not only on photoImage, so a tap
            // anywhere on the card opens the photo.
            itemView.setOnClickListener { onImageClicked(photoItem, mainImageUrl, it) }
        }
    }
}

/*
 * Renders a video-of-the-day card in the same mixed-type list, using the same split between
 * delegate and holder as the photo cards. Binding fills in the title and date. The share button is
 * shown only for a non-empty article URL, and the preview image is loaded only when one is
 * present. Taps on the card and on the play icon both go through openVideo, which logs analytics
 * and then passes the item position to the listener.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.detailsDateFormatShort
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.getHorizontalItemWidth

/**
 * The listener and the Glide request manager are shared by every video holder this delegate
 * creates.
 */
class VideoNewsDelegate(
    private val listener: OnSectionClickListener,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return VideoViewHolder(parent.inflate(R.layout.list_video_of_the_day))
    }

    /**
     * Only VideoItem positions are accepted, which is what makes the casts in onBindViewHolder
     * hold.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is VideoItem

    /**
     * The payload is ignored, so each bind redraws the whole card.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payload: MutableList<Any>) {
        (holder as VideoViewHolder).bind(items[position] as VideoItem)
    }

    /**
     * The class is inner so that holders can use the enclosing delegate's listener and glide.
     */
    private inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Recycleable {
        private val videoPreview: ImageView = itemView.findViewById(R.id.mainVideo)
        private val playIcon: ImageView = itemView.findViewById(R.id.playBackIcon)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val shareButton: View = itemView.findViewById(R.id.share)

        private fun shareItem(videoItem: VideoItem, v: View) {
            // This shares the article URL, not the preview image URL.
            itemView.context.share(videoItem.articleUrl)
        }

        private fun onItemClicked(videoItem: VideoItem, v: View) {
            openVideo(videoItem.position)
        }

        /**
         * The icon has its own listener, but both tap paths end in the same openVideo call. A tap
         * on either logs the same events and opens the same video.
         */
        private fun onPlayIconClicked(videoItem: VideoItem, v: View) {
            openVideo(videoItem.position)
        }

        /**
         * Uses the same header flattening as the photo cards. Null gives "", and "&nbsp;" must go
         * before "&nbsp" so no stray ";" is left. Tags are cut up to the first ">".
         */
        private fun String?.cleanHeader(): String {
            return (this ?: "")
                .replace("\r", " ")
                .replace("\n", " ")
                .replace("&nbsp;", " ")
                .replace("<.*?(>|/>)".toRegex(), "")
                .replace("&nbsp", " ")
        }

        /**
         * Unlike the photo card, the listener receives only the position, with no URL and no view.
         */
        private fun openVideo(position: Int) {
            logEvents()
            listener.onVideoItemClicked(position)
        }

        override fun onRecycled() {
            clearImageView(videoPreview)
        }

        /**
         * There is no placeholder here, so the view keeps its current content until the request
         * completes. The transform rounds only the top two corners, the same way the photo cards
         * do.
         */
        private fun loadImage(mainImageUrl: String) {
            val requestOption = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(CenterCrop(), GranularRoundedCorners(15.px, 15.px, 0f, 0f))

            glide.load(Uri.parse(mainImageUrl)).apply(requestOption).into(videoPreview)
        }

        private fun logEvents() {
            // The click depth comes from absoluteAdapterPosition and is tagged with the Digest
            // source.
            logCustomEvent(DepthClickEvent(From.Digest, absoluteAdapterPosition))
            logCustomEvent(InteractionEvent(Block.VideoDay, Action.Click))
        }

        fun bind(videoItem: VideoItem) {
            val context = itemView.context
            // The width is set on the layout only. The preview URL is loaded as is, without being
            // sized to the card.
            itemView.layoutParams.width = context.getHorizontalItemWidth()

            titleView.text = videoItem.header.cleanHeader()
            dateView.text = formatDate(videoItem.publishAt, detailsDateFormatShort, false)

            if (videoItem.articleUrl.isNotEmpty()) {
                shareButton.visibility = View.VISIBLE
                shareButton.setOnClickListener { shareItem(videoItem, it) }
            } else {
                shareButton.visibility = View.GONE
            }

            // When previewImage is null, no request is started and videoPreview keeps whatever
            // content it has.
            videoItem.previewImage?.let {
                loadImage(it.imageUrl)
            }

            // The whole card and the play icon route to the same action, so either tap opens the
            // video.
            itemView.setOnClickListener { onItemClicked(videoItem, it) }
            playIcon.setOnClickListener { onPlayIconClicked(videoItem, it) }
        }
    }
}

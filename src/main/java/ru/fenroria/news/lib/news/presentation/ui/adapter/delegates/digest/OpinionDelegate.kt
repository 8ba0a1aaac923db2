/*
 * Renders opinion rows in a RecyclerView, accepting a NewsOpinion directly or wrapped in a
 * LayoutNewsItem. isForViewType claims the position, onCreateViewHolder inflates item_opinion and
 * gives the holder the delegate's listener, and onBindViewHolder unwraps the entry and applies
 * section layout params before calling bind. bind sets the author name and header, loads a
 * circular avatar requested at full screen width, and installs a click handler that forwards the
 * opinion's url and header.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsOpinion
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

internal class OpinionDelegate(
    private val onSectionClickListener: OnSectionClickListener
) : AdapterDelegate<List<Any>>() {

    inner class ViewHolder(
        itemView: View,
        val onSectionClickListener: OnSectionClickListener
        ) : RecyclerView.ViewHolder(itemView) {
        val imageAvatar: ImageView = itemView.findViewById(R.id.imageAvatar)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvHeader: TextView = itemView.findViewById(R.id.tvHeader)

        /**
         * No placeholder or request options are applied here, only circleCrop, so the avatar view
         * has no fallback image while the load is pending.
         */
        private fun loadImage(mainImageUrl: String) {
            Glide.with(itemView)
                .load(Uri.parse(mainImageUrl))
                .circleCrop()
                .into(imageAvatar)
        }


        fun bind(listNewsItem: NewsOpinion) {
            with(listNewsItem) {
                tvName.text = authorName
                tvHeader.text = header
                // A missing avatar is passed on as an empty string instead of null.
                val mainImageUrl = authorAvatar ?: ""
                loadImage(
                    parseImageUrl(
                        UrlContainer(
                            url = mainImageUrl,
                            requiredWidth = getScreenWidth(itemView.context)
                        )
                    )
                )
                // The handler is replaced on each bind; a tap does nothing when url is null, and a
                // null header is sent as an empty string.
                itemView.setOnClickListener {
                    url?.let { onSectionClickListener.onSectionLinkClicked(it, header ?: "") }
                }
            }
        }
    }

    /**
     * Must match the unwrapping in onBindViewHolder, or the casts there would throw
     * ClassCastException.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return (items[position] is LayoutNewsItem
                && (items[position] as LayoutNewsItem).item is NewsOpinion)
                || items[position] is NewsOpinion
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        with(holder as ViewHolder) {
            // A wrapped item gets its section layout params applied to itemView before binding; a
            // bare NewsOpinion leaves the view's current params as they are.
            items[position].let { item ->
                val newsOpinionItem: NewsOpinion
                if (item is LayoutNewsItem) {
                    newsOpinionItem = item.item as NewsOpinion
                    item.sectionLayoutParams.applyParamsTo(itemView)
                } else
                    newsOpinionItem = item as NewsOpinion
                bind(newsOpinionItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_opinion), onSectionClickListener)
    }
}

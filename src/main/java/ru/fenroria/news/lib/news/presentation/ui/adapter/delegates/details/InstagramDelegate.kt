/*
 * Shows an Instagram post card in the details list for InstagramItem entries. Bind fills the title
 * and subtitle, hiding each one that is empty. It loads the post image through the shared Glide
 * RequestManager and sends card taps to the listener with the item's url. When the holder is
 * recycled, onRecycled passes the image view to clearImageView.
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
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.InstagramItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class InstagramDelegate(
        private val listener: OnDetailsItemClickListener,
        private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return InstagramViewHolder(parent.inflate(R.layout.details_item_instagram))
	}

	override fun isForViewType(items: List<Any>, position: Int): Boolean {
		return items[position] is InstagramItem
	}

	override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
		(holder as InstagramViewHolder).bind(items[position] as InstagramItem)
	}

	private inner class InstagramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Recycleable {

		private val imageView: ImageView = itemView.findViewById(R.id.instagramImage)
		private val titleView: TextView = itemView.findViewById(R.id.instagramTitle)
		private val subtitleView: TextView = itemView.findViewById(R.id.instagramSubtitle)
		private val cardView: View = itemView.findViewById(R.id.instagramCard)

		/**
		 * Each bind sets the visibility of both text views and their text when shown, so a
		 * recycled holder never shows a previous item's title or subtitle.
		 */
		fun bind(instagramItem: InstagramItem) {
			if (instagramItem.title.isNotEmpty()) {
				titleView.text = instagramItem.title
				titleView.visibility = View.VISIBLE
			} else {
				titleView.visibility = View.GONE
			}
			if (instagramItem.subtitle.isNotEmpty()) {
				subtitleView.text = instagramItem.subtitle
				subtitleView.visibility = View.VISIBLE
			} else {
				subtitleView.visibility = View.GONE
			}
			loadImage(instagramItem.imageUrl)
			// The click listener is replaced on each bind, so a tap sends the url of the item
			// bound last.
			cardView.setOnClickListener { listener.onInstagramClicked(instagramItem.url) }
		}

		override fun onRecycled() {
			clearImageView(imageView)
		}

		/**
		 * Loads without animation, leaves disk caching to Glide's automatic strategy and
		 * center-crops to fill the view. Because the request targets imageView, Glide replaces any
		 * earlier request on that view.
		 */
		private fun loadImage(mainImageUrl: String) {
			val options = RequestOptions()
                    .dontAnimate()
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.centerCrop()
            glide.load(Uri.parse(mainImageUrl))
                    .apply(options)
					.into(imageView)
		}
	}
}

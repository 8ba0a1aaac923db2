/*
 * Shows a disclaimer row as a single image. The DisclaimerItem's source markup is searched for its
 * first src="..." attribute, and the captured address is loaded with the injected Glide
 * RequestManager. The delegate claims only DisclaimerItem rows, and its holder cancels the load
 * and empties the view when recycled.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.regexp.Pattern
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DisclaimerItem

class DisclaimerDelegate(val glide: RequestManager) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_disclaimer))

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is DisclaimerItem
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(items[position] as DisclaimerItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Recycleable {

        private val disclaimer = itemView.findViewById<ImageView>(R.id.disclamerImageView)
        /**
         * The lazy group stops at the first closing quote: in <img src="a.png" alt="x"> it
         * captures a.png.
         */
        private val disclaimerPattern = Pattern.compile("src=\"(.*?)\"")

        private fun loadImage(mainImageUrl: String) {
            // While loading, the view shows a solid background_middle colour, and fitCenter scales
            // the image to fit inside the view while keeping its aspect ratio.
            val glideOptions = RequestOptions()
                    .dontAnimate()
                    .placeholder(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.background_middle)))
                    .fitCenter()
            this@DisclaimerDelegate.glide.load(Uri.parse(mainImageUrl))
                    .apply(glideOptions)
                    .into(disclaimer)
        }

        fun bind(disclaimerItem: DisclaimerItem) {
            val matcher = disclaimerPattern.matcher(disclaimerItem.source)
            // Only the first match is used; if the source has no src attribute, an empty address
            // is passed to loadImage.
            val url = if (matcher.find()) matcher.group(1) else ""
            loadImage(url!!)
        }

        override fun onRecycled() {
            // Cancels any running request before emptying the view, so a late result cannot land
            // on a reused holder.
            glide.clear(disclaimer)
            disclaimer.setImageDrawable(null)
            disclaimer.setImageBitmap(null)
        }
    }
}

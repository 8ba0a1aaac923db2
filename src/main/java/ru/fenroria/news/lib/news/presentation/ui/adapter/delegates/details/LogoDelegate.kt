/*
 * Shows a LogoItem as an image loaded with Glide and an optional HTML title below it. The holder
 * keeps the parent's width from creation time, and bind passes it, together with the image's url
 * and size, to parseImageUrl, whose result is the url Glide loads. Tapping the image opens the
 * item's url through onBrowserLinkClicked unless that url is blank, and links inside the title go
 * to onNewsLinkClicked. onRecycled clears the photo view.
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
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.LogoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class LogoDelegate(
    val listener: OnDetailsItemClickListener,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is LogoItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as LogoItem)
    }

    /**
     * parent.width is read once here; if the parent has not been laid out yet it is 0, and the
     * holder keeps that value for all its binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_logo), parent.width)

    /**
     * An inner class, so it can reach the delegate's glide and listener directly.
     */
    private inner class ViewHolder(itemView: View, private val imageWidth: Int) : RecyclerView.ViewHolder(itemView), Recycleable {
        private val photo = itemView.findViewById<ImageView>(R.id.photo)
        private val titleView = itemView.findViewById<TextView>(R.id.title)

        private fun onLogoClicked(logoItem: LogoItem, delegate: LogoDelegate, view: View) {
            // A blank url makes the logo tap do nothing instead of sending an empty link.
            if (logoItem.url.isBlank()) {
                return
            }
            delegate.listener.onBrowserLinkClicked(logoItem.url)
        }
        private fun setTitle(imageTitle: String?) {
            // Null and empty titles hide the view, while a non-empty title sets it back to
            // VISIBLE, which a reused holder needs if an earlier item hid it.
            if (imageTitle == null || imageTitle.isEmpty()) {
                titleView.visibility = View.GONE
            } else {
                setTextViewHTML(titleView, imageTitle, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                titleView.visibility = View.VISIBLE
            }
        }

        /**
         * Заполнение вью картинкой
         */
        private fun loadImage(mainImageUrl: String) {
            // No animation or transformation is applied, and the background_middle colour shows as
            // a placeholder until the image is ready.
            val options = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.color.background_middle)
                .dontTransform()

            // override makes Glide load the image at a fixed 600 by 200 pixel size instead of the
            // view's measured size.
            glide.load(Uri.parse(mainImageUrl))
                .apply(options)
                .override(600, 200)
                .into(photo)
        }

        fun bind(logoItem: LogoItem) {
            // parseImageUrl receives the image's own width and height plus the holder's width; the
            // string it returns is parsed into a Uri for Glide.
            loadImage(
                parseImageUrl(UrlContainer(
                    logoItem.image.imageUrl,
                    logoItem.image.width,
                    logoItem.image.height,
                    imageWidth
                ))
            )
            setTitle(logoItem.image.imageTitle)
            // The listener is set again on every bind, so a tap always uses the current logoItem
            // rather than one from an earlier bind.
            photo.setOnClickListener { view ->
                onLogoClicked(logoItem, this@LogoDelegate, view)
            }
        }

        override fun onRecycled() {
            // Clears the photo through the clearImageView helper when the holder is recycled.
            clearImageView(photo)
        }
    }
}

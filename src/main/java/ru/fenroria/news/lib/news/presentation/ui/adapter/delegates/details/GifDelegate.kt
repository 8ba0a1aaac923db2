/*
 * Shows a GIF entry of a news details list, with an optional caption and author line, for a
 * delegate-based RecyclerView adapter whose items are a mixed List<Any>. The delegate claims only
 * GifItem positions, inflates the shared photo layout and hands each item to its ViewHolder. bind
 * sizes the image frame from the item's width and height and the parent width read at creation,
 * sets the HTML texts, then starts the Glide load. Text sizes are rescaled from the caption's
 * starting size, and recycling clears the image.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.util.Locale
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.calculateFrameSize
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.GifItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

class GifDelegate(
    val listener: OnDetailsItemClickListener,
    private val fontController: FontController,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.details_item_photo)
        // parent.width is read once here, so every holder keeps the list width it had when it was
        // created.
        return ViewHolder(view, parent.width, fontController = fontController)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is GifItem
    }

    override fun onBindViewHolder(
        items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts hold only while the adapter routes positions that isForViewType accepted;
        // any other holder or item type throws ClassCastException. Payloads are ignored, so every
        // bind is a full rebind.
        val gifHolder = holder as ViewHolder
        val gifItem = items[position] as GifItem
        gifHolder.bind(gifItem)
    }

    inner class ViewHolder(
        itemView: View,
        private val itemWidth: Int,
        fontController: FontController
    ) :
        FontSizeChangeableVewHolder(itemView, fontController), Recycleable {
        private val photoView = itemView.findViewById<ImageView>(R.id.photo)
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val authorView = itemView.findViewById<TextView>(R.id.author)

        /**
         * Captured once at construction as the base size in pixels, so repeated font changes scale
         * from it instead of compounding.
         */
        private val titleTextSize = titleView.getTextSize()

        private fun setAuthor(author: String?) {
            if (!author.isNullOrEmpty()) {
                // Text that already contains "фото" (compared after lowercasing with the default
                // locale) is shown as is; otherwise it is inserted into the photo_author string
                // resource.
                val authorText = if (author.lowercase(Locale.getDefault())
                        .contains("фото")
                ) author else itemView.context.resources.getString(R.string.photo_author, author)
                setTextViewHTML(authorView, authorText, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                authorView.addSendMistakeAction(listener)
                authorView.visibility = View.VISIBLE
            } else {
                // Both branches set visibility because holders are reused; GONE also removes the
                // line's space.
                authorView.visibility = View.GONE
            }
        }

        private fun setTitle(imageTitle: String?) {
            if (!imageTitle.isNullOrEmpty()) {
                setTextViewHTML(titleView, imageTitle, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                titleView.addSendMistakeAction(listener)
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }
        }


        private fun loadImage(mainImageUrl: String) {
            // The background_middle colour fills the frame until the GIF arrives.
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.color.background_middle)
            glide
                .load(Uri.parse(mainImageUrl))
                .apply(options)
                .into(photoView)
        }


        fun bind(gifItem: GifItem) {
            startListeningFontChanges()
            // Only the GIF's dimensions and the holder's width feed the frame; first is the width
            // and second the height.
            val frameSize = calculateFrameSize(
                UrlContainer("", gifItem.width, gifItem.height, itemWidth)
            )

            // Sizes are set before loadImage, so Glide sees the frame's final size.
            photoView.layoutParams.width = frameSize.first
            photoView.layoutParams.height = frameSize.second
            setTitle(gifItem.description)
            setAuthor(gifItem.author)
            loadImage(gifItem.source)
        }

        override fun changeFontSize(fontRatio: Float) {
            // Example: a 42px base and a ratio of 1.25 give 52.5, which Math.round turns into
            // 53px.
            val photoDescriptionSize = Math.round(titleTextSize * fontRatio).toFloat()
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, photoDescriptionSize)
            // The author line takes the caption's scaled size, not a size derived from its own
            // starting value.
            authorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, photoDescriptionSize)
        }

        override fun onRecycled() {
            clearImageView(photoView)
        }

    }
}

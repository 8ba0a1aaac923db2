/*
 * Renders AutoItem entries as rows with a title, an info line, a formatted price and a photo
 * loaded through Coil. The delegate passes its click listener and WidgetPlace to every holder it
 * creates. When a row is bound, the holder fills its text views from string resources and starts
 * an image load. It also sets a click handler that logs an auto-block click event and hands the
 * listener the item's URL with the placement code substituted.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.text.DecimalFormat
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.AutoItem
import ru.fenroria.news.lib.news.presentation.model.widgets.WidgetPlace
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener

class AutoItemDelegate(
    private val onWidgetClickListener: OnWidgetClickListener,
    private val place: WidgetPlace
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AutoItem
    }
    /**
     * Looks up its four views once, when it is created, and reuses them for every item bound to it
     * afterwards.
     */
    class ViewHolder(
        itemView: View,
        private val onWidgetClickListener: OnWidgetClickListener,
        val place: WidgetPlace
    ) : RecyclerView.ViewHolder(itemView) {
        private val mainPhoto: ImageView = itemView.findViewById(R.id.mainPhoto)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val info: TextView = itemView.findViewById(R.id.info)
        private val price: TextView = itemView.findViewById(R.id.price)
        /**
         * Groups the integer part in threes and keeps up to three fraction digits, using the
         * default locale's symbols. With comma grouping, 1500000.5 formats as "1,500,000.5" and
         * 950000 as "950,000".
         */
        private val formatter = DecimalFormat("###,###.###")

        /**
         * Starts an asynchronous request through the app-wide Coil loader that writes into
         * mainPhoto. The image is scaled to fill the view and gets rounded corners using the
         * transformation's default radius.
         */
        private fun loadImage(mainImageUrl: String) {
            val uri = Uri.parse(mainImageUrl)
            val imageLoader = Coil.imageLoader(mainPhoto.context)
            val request = ImageRequest.Builder(mainPhoto.context)
                .data(uri)
                .target(mainPhoto)
                .scale(Scale.FILL)
                .transformations(RoundedCornersTransformation())
                .build()
            imageLoader.enqueue(request)
        }

        fun bind(autoItem: AutoItem) {
            title.text = itemView.context.getString(
                R.string.auto_item_title,
                autoItem.mark,
                autoItem.model
            )
            // A mileage of exactly 0 picks the shorter info string, which is formatted without the
            // mileage argument. Any other value, negative included, uses the full string.
            info.text = if (autoItem.mileage != 0) {
                itemView.context.getString(
                    R.string.auto_item_info_full,
                    autoItem.transmission,
                    autoItem.year,
                    autoItem.mileage
                )
            } else {
                itemView.context.getString(
                    R.string.auto_item_info,
                    autoItem.transmission,
                    autoItem.year
                )
            }
            price.text = itemView.context.getString(R.string.auto_item_price, formatter.format(autoItem.price))
            loadImage(autoItem.imageUrl)
            // Calling setOnClickListener on each bind replaces the earlier handler, so a recycled
            // row always acts on the item it currently shows.
            itemView.setOnClickListener {
                logCustomEvent(
                    InteractionEvent(
                        Block.Auto,
                        Action.Click
                    )
                )
                // The link carries a placeholder for the widget's placement code
                onWidgetClickListener.onLinkClicked(
                    autoItem.url.replace(
                        "##place##",
                        place.code
                    )
                )
            }
        }
    }

    /**
     * Each holder inflates list_auto_item and receives the listener and place that were given to
     * this delegate's constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        parent.inflate(R.layout.list_auto_item),
        onWidgetClickListener,
        place
    )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as AutoItem)
    }
}

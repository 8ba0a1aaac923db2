/*
 * Shows the digest's auto widget as a horizontal RecyclerView inside one row. Each holder has its
 * own WidgetAdapter and LinearLayoutManager, both made when the row view is created. The row's
 * scroll position is stored in listStateController, keyed by its place in the outer list:
 * saveState writes it when the row leaves the window, and bind scrolls back to it.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.section.AutoWidgetItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.model.widgets.WidgetPlace
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.WidgetAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener

/**
 * The auto card row of the digest: a sideways list of the widget's cars, keeping its scroll place
 * through listStateController.
 */
class AutoSectionDelegate(
    onWidgetClickListener: OnWidgetClickListener,
    private val listStateController: HorizontalListStateController,
    widgetPlace: WidgetPlace
) : AdapterDelegate<List<Any>>() {

    /**
     * A factory, not one adapter, so each holder gets its own WidgetAdapter with the same listener
     * and place.
     */
    private val adapterFactory = { WidgetAdapter(onWidgetClickListener, widgetPlace) }

    /**
     * The widget can come bare or wrapped in a LayoutNewsItem; both forms are taken.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is AutoWidgetItem || (items[position] as? LayoutNewsItem)?.item is AutoWidgetItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.section_horizontal))

    /**
     * Layout params are applied only to the wrapped form, since a bare item has none.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (items[position] as? LayoutNewsItem)?.sectionLayoutParams?.applyParamsTo(holder.itemView)
        (holder as ViewHolder).bind()
    }

    /**
     * Scroll state is saved on detach, while the holder still knows its position, and not on
     * recycle.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).saveState()
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        /**
         * Built once per holder and kept while the row is reused for other positions.
         */
        private val adapter = adapterFactory()

        init {
            recyclerView.layoutManager = layoutManager
            // Turned off so the inner horizontal list does not take part in nested scrolling with
            // the outer vertical list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
        }

        /** The widget item carries no cars of its own, so the row shows what its adapter holds. */
        fun bind() {
            // Example: the row at outer position 4 was left with card 7 first, so binding it again
            // scrolls to card 7.
            layoutManager.scrollToPosition(listStateController.getFirstVisiblePositionFor(bindingAdapterPosition))
        }

        fun saveState() {
            // A holder that is no longer bound has no position to key the state by, so nothing is
            // saved.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listStateController.saveFirstVisiblePosition(bindingAdapterPosition, layoutManager.findFirstVisibleItemPosition())
            }
        }
    }
}

/*
 * Draws each CustomWidgetItem position through a CustomFrameViewHolder. The delegate makes one
 * pair of string-keyed maps and passes the same two instances to every holder it creates. What a
 * holder writes into them stays visible to other holders and lasts across recycling for as long as
 * the delegate lives.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.CustomWidgetItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.CustomFrameViewHolder

class CustomWidgetDelegate :
    AdapterDelegate<List<Any>>() {
    /**
     * One instance per delegate, shared by reference with all its holders, not copied for each
     * one.
     */
    private val widgetHeights: HashMap<String, Int> = HashMap()
    private val widgetScales: HashMap<String, Int> =
        HashMap()

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CustomWidgetItem
    }
    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CustomFrameViewHolder(
            parent.inflate(R.layout.details_custom_widget),
            widgetHeights,
            widgetScales
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CustomFrameViewHolder).bind(items[position] as CustomWidgetItem)
    }
}

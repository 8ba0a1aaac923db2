/*
 * Shows a SubsectionItem as a card that holds a nested RecyclerView listing its sectionList news
 * through an OtherNewsAdapter. Items may come bare or wrapped in a LayoutNewsItem. A wrapped item
 * first applies its sectionLayoutParams to the card's view. The holder then sets the card width
 * and fills the nested list.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.section.SubsectionItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.OtherNewsAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.getHorizontalItemWidth

class SubsectionDelegate(

    private val onSectionClickListener: OnSectionClickListener,
    val recycledViewPool: RecyclerView.RecycledViewPool? = null
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {
        return when {
            // A position matches either as a bare SubsectionItem or as a LayoutNewsItem that wraps
            // one. A wrapper around any other type is left for other delegates.
            items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is SubsectionItem ->
                true
            items[position] is SubsectionItem ->
                true
            else -> {
                false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return NewsRecyclerViewHolder(parent.inflate(R.layout.list_subsection))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val subsectionItem = when (val item = items[position]) {
            is LayoutNewsItem -> {
                (item.item as SubsectionItem).also {
                    // Only the wrapped form runs this step, so a bare item does not reset params
                    // that an earlier wrapped bind left on a recycled view.
                    item.sectionLayoutParams.applyParamsTo(holder.itemView)
                }
            }
            else -> {
                item as SubsectionItem
            }
        }
        (holder as NewsRecyclerViewHolder)
            .showNews(subsectionItem.sectionList)
    }

    /**
     * The class is inner so that showNews can hand the delegate's onSectionClickListener to each
     * nested adapter.
     */
    private inner class NewsRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val newsRecycler: RecyclerView = itemView.findViewById(R.id.newsRecyclerView)


        fun showNews(newsData: List<NewsItem>) {
            // The width is written into the existing layoutParams on every bind, overriding the
            // width from the inflated layout.
            val horizontalItemWidth = itemView.context.getHorizontalItemWidth()
            itemView.layoutParams.width = horizontalItemWidth

            // A new OtherNewsAdapter is created on each bind, so nested rows are not shared
            // between binds. Turning off nested scrolling stops the inner list from taking part in
            // nested scrolling with the outer list.
            val newsAdapter = OtherNewsAdapter(onSectionClickListener)
            newsRecycler.adapter = newsAdapter
            newsRecycler.isNestedScrollingEnabled = false

            newsAdapter.setItems(newsData)
            newsAdapter.notifyDataSetChanged()
        }
    }

}

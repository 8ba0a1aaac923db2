/*
 * Binds SupercoverItem entries, bare or wrapped in a LayoutNewsItem, to a SupercoverViewHolder
 * inflated from the list_supercover_article layout. The delegate gives each holder its click
 * listener, the Glide RequestManager and the Context when the holder is created. At bind time, a
 * wrapped item first applies its sectionLayoutParams to the item view. The article data and the
 * item's number then go to the holder's bind.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.SupercoverItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.SupercoverViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class SupercoverDelegate(
    private val onSectionClickListener: OnSectionClickListener,
    private val glide: RequestManager,
    private val context: Context
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return SupercoverViewHolder(
            onSectionClickListener, glide,
            parent.inflate(R.layout.list_supercover_article),
            context = context
        )
    }

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {
        return when {
            // A LayoutNewsItem matches only when it wraps a SupercoverItem, so wrappers of other
            // types fall through to other delegates.
            items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is SupercoverItem ->
                true
            items[position] is SupercoverItem ->
                true
            else -> {
                false
            }
        }
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val supercoverItem = when (val item = items[position]) {
            is LayoutNewsItem -> {
                (item.item as SupercoverItem).also {
                    // Only wrapped items adjust layout; a bare item leaves the recycled view's
                    // params as they were.
                    item.sectionLayoutParams.applyParamsTo(holder.itemView)
                }
            }
            else -> {
                item as SupercoverItem
            }
        }
        (holder as SupercoverViewHolder)
            .bind(supercoverItem.articleData, supercoverItem.itemNumberOfArticleItem)
    }

}

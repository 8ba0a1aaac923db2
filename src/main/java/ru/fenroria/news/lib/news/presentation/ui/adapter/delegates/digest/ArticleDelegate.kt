/*
 * Claims digest list entries holding an article, whether bare or wrapped in a LayoutNewsItem, and
 * shows them through ArticleViewHolder inflated from list_article. When binding, a wrapped entry
 * first has its section layout parameters applied to the row's root view; then the holder gets the
 * article data, the accent-line decision for that position, the region id and the item number.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.ArticleViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class ArticleDelegate(
    private val currentRegionId: Int,
    private val onSectionClickListener: OnSectionClickListener,
    private val glide: RequestManager,
    private val requiresAccentLine: (position: Int) -> Boolean
) : AdapterDelegate<List<Any>>() {
    /**
     * Two entry shapes match: a LayoutNewsItem whose inner item is an ArticleItem, or a bare
     * ArticleItem. A LayoutNewsItem wrapping anything else is left to other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        if (items[position] is LayoutNewsItem &&
            (items[position] as LayoutNewsItem).item is ArticleItem
        ) return true
        if (items[position] !is ArticleItem) return false
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ArticleViewHolder(
            onSectionClickListener,
            glide,
            parent.inflate(R.layout.list_article)
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val view = (holder as ArticleViewHolder)
        val item = items[position]
        // Only the wrapped shape carries section layout parameters, and they go onto itemView
        // before bind runs. A bare ArticleItem leaves the view's parameters as they are.
        val articleItem = if (item is LayoutNewsItem) {
            (item.item as ArticleItem).run {
                item.sectionLayoutParams.applyParamsTo(view.itemView)
                (this)
            }
        } else {
            (item as ArticleItem)
        }
        // requiresAccentLine is asked again on every bind with the adapter position, so its answer
        // can change when the list shifts.
        view.bind(
            articleItem.articleData,
            requiresAccentLine(position),
            currentRegionId,
            articleItem.itemNumberOfArticleItem
        )
    }

}

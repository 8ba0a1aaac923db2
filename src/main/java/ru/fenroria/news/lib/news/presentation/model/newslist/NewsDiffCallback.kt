/*
 * Compares two snapshots of the news list for RecyclerView's DiffUtil. DiffUtil reads both sizes,
 * then asks by position whether two entries are the same item and, for matched pairs, whether
 * their content is unchanged.
 */
package ru.fenroria.news.lib.news.presentation.model.newslist

import androidx.recyclerview.widget.DiffUtil
import ru.fenroria.news.lib.news.domain.entities.list.ListAdsItem
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.BottomLoadingItem

class NewsDiffCallback(
    private val oldList: List<NewsItem>,
    private val newList: List<NewsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldNewsItem = oldList[oldItemPosition]
        val newNewsItem = newList[newItemPosition]

        // News entries match by id. A loading footer matches any other loading footer, and any ad
        // matches any ad.
        return (oldNewsItem is ListNewsItem && newNewsItem is ListNewsItem && oldNewsItem.newsData.id == newNewsItem.newsData.id)
                || (oldNewsItem is BottomLoadingItem && newNewsItem is BottomLoadingItem)
                || (oldNewsItem is ListAdsItem && newNewsItem is ListAdsItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldNewsItem = oldList[oldItemPosition]
        val newNewsItem = newList[newItemPosition]

        // Only the title, comment count and main photo URL are compared, so a change in any other
        // field leaves the row as drawn.
        return if (oldNewsItem is ListNewsItem && newNewsItem is ListNewsItem) {
            oldNewsItem.newsData.title == newNewsItem.newsData.title
                    && oldNewsItem.newsData.commentsCount == newNewsItem.newsData.commentsCount
                    && oldNewsItem.newsData.mainPhoto?.imageUrl == newNewsItem.newsData.mainPhoto?.imageUrl
        } else {
            // Ads never count as equal in content, so DiffUtil redraws every matched ad, while two
            // loading footers are always equal.
            oldNewsItem is BottomLoadingItem && newNewsItem is BottomLoadingItem
        }
    }
}

/*
 * Drives a paged news list whose items render through a news-item delegate, a bottom loading
 * delegate and, when configured, an ads delegate. Binding the row five from the end asks for the
 * next page. showBottomLoading appends or removes a trailing BottomLoadingItem. setItems swaps in
 * a new list using a DiffUtil result so that only the changed rows are animated. The loader and
 * the news rows share the items list, so a new model drops the loader unless the model carries
 * one.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.core.AdsConfig
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.model.newslist.ListItemStyle
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsDiffCallback
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list.BottomLoadingDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list.ListAdsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list.ListItemNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.BottomLoadingItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnListItemClickListener

open class NewsListAdapter(
    private val onListItemClickListener: OnListItemClickListener,
    private val nextPageListener: () -> Unit,
    listItemStyle: ListItemStyle,
    listParams: NewsListParams? = null,
    adsStorage: AdsStorage? = null,
    adsConfig: AdsConfig? = null,
    glide: RequestManager,
    currentRegionId: Int,
    private val adBlock: AdBlock? = null,
    private val context: Context? = null,
    private val isTestMode: Boolean
) : AbstractDelegatesAdapter<NewsItem, NewsModel>() {

    init {
        delegatesManager.addDelegate(
            ListItemNewsDelegate(
                onListItemClickListener,
                listItemStyle,
                listParams,
                glide,
                currentRegionId
            )
        )
        delegatesManager.addDelegate(
            BottomLoadingDelegate()
        )
        // The ads delegate is registered only when storage, block and context are all non-null;
        // the context is only checked, not passed on.
        if (adsStorage != null && adBlock != null && context != null) {
            delegatesManager.addDelegate(
                ListAdsDelegate(
                    adsStorage,
                    adBlock,
                    isTestMode
                )
            )
        }
    }

    /**
     * True only when the list is non-empty and its last element is a BottomLoadingItem; any
     * exception reads as false.
     */
    private val isBottomLoadingShowed: Boolean
        get() =
            try {
                if (items.size == 0) {
                    false
                } else items[items.size - 1] is BottomLoadingItem
            } catch (e: Exception) {
                false
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Matches only the exact position size minus five. For example, with 20 items, binding
        // position 15 requests the next page, and it does so again each time that row is rebound.
        if (position == items.size - 5) {
            nextPageListener()
        }
    }

    fun showBottomLoading(isShown: Boolean) {
        try {
            if (items.size == 0) return
            // Adds at most one loader at the end: with 10 items it goes in at index 10. Removal
            // takes the last element only when it is the loader.
            if (isShown && !isBottomLoadingShowed) {
                items.add(BottomLoadingItem())
                notifyItemInserted(items.size - 1)
            } else if (!isShown && isBottomLoadingShowed) {
                val size = items.size - 1
                items.removeAt(size)
                notifyItemRemoved(size)
            }
        } catch (e: Exception) {

        }
    }

    open override fun setItems(model: NewsModel) {

            try {
                // The old contents are copied before clearing, because the diff must compare old
                // against new and be dispatched after items already hold the new list.
                val cachedSecondList = items.toList()

                val diffRes = DiffUtil.calculateDiff(
                    NewsDiffCallback(
                        cachedSecondList,
                        model.newsList
                    )
                )
                items.clear()
                items.addAll(model.newsList)
                diffRes.dispatchUpdatesTo(this)
            } catch (e: Exception) {

            }
    }


}

/*
 * Renders the top-news digest through delegates: each item in items is drawn by whichever
 * registered delegate accepts it. setItems replaces the whole list. Every delegate receives the
 * section click listener, and several also get Glide and the current region id. The two horizontal
 * section delegates share one RecycledViewPool and one HorizontalListStateController.
 * PlainNewsDelegate asks the adapter, through shouldHaveExtraPadding, whether the following item
 * is an article.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ColumnNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.HorizontalSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.HorizontalSubsectSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.LinkDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.PlainNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.SmallArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.TitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.TopSectionBannerDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.WidgetsSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class TopNewsSectionAdapter(
    onSectionClickListener: OnSectionClickListener,
    adsStorage: AdsStorage,
    glide: RequestManager,
    currentRegionId: Int,
    recycledViewPool: RecyclerView.RecycledViewPool? = null,
    listStateController: HorizontalListStateController? = null,
    adBlock: AdBlock,
    isTestMode: Boolean
) : AbstractDelegatesAdapter<Any, List<NewsItem>>() {

    init {
        delegatesManager.apply {
            addDelegate(ArticleDelegate(currentRegionId, onSectionClickListener, glide) { it == 0 })
            addDelegate(SmallArticleDelegate(onSectionClickListener, glide, currentRegionId))
            addDelegate(TitleDelegate(onSectionClickListener))
            addDelegate(LinkDelegate(onSectionClickListener))
            addDelegate(ColumnNewsDelegate(onSectionClickListener))
            // The padding check reads items when it is called, so it reflects the latest setItems
            // call. Example: with three items where index 2 is an ArticleItem, position 1 gets
            // extra padding; position 2 does not, because index 3 is past the end.
            addDelegate(
                PlainNewsDelegate(
                    onSectionClickListener,
                    { shouldHaveExtraPadding(it) },
                    glide,
                    currentRegionId
                )
            )
            addDelegate(TopSectionBannerDelegate(adsStorage, adBlock, isTestMode))
            // The !! operators make recycledViewPool and listStateController required despite
            // their null defaults, so constructing the adapter without them throws
            // NullPointerException. After these checks, Kotlin smart-casts both to non-null, which
            // is why the next delegate can take them without !!.
            addDelegate(
                HorizontalSectionDelegate(
                    recycledViewPool!!,
                    onSectionClickListener,
                    listStateController!!, glide, currentRegionId
                )
            )
            addDelegate(
                HorizontalSubsectSectionDelegate(
                    recycledViewPool,
                    onSectionClickListener,
                    listStateController, glide, currentRegionId
                )
            )
            addDelegate(WidgetsSectionDelegate(onSectionClickListener))
        }
    }

    // Extra padding when the following item is an article
    private fun shouldHaveExtraPadding(position: Int): Boolean =
        position + 1 < items.size && items[position + 1] is ArticleItem


    /**
     * Copies the entries of model into items, so later changes to the caller's list do not reach
     * the adapter.
     */
    override fun setItems(model: List<NewsItem>) {
        items.clear()
        items.addAll(model)
    }

    /** The item at position, or null outside the list. */
    fun getItem(position: Int): Any? = items.getOrNull(position)
}

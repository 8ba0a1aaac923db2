/*
 * Builds the digest feed's RecyclerView adapter: the constructor registers one delegate per kind
 * of digest row, and setItems flattens a DigestModel into the adapter's item list through the
 * layout strategy. Most delegates are given the same click listener, Glide request manager, region
 * id, recycled view pool and HorizontalListStateController, so nested horizontal lists share one
 * view pool and one position store. The isFirstArticle and shouldHaveExtraPadding callbacks read
 * neighbouring entries of that flattened list, so their answers hold only for positions in the
 * list built by the latest setItems.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.fenroria.news.lib.core.AdsConfig
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem
import ru.fenroria.news.lib.news.presentation.common.FeedController
import ru.fenroria.news.lib.news.presentation.common.HotNewController
import ru.fenroria.news.lib.news.presentation.common.StoriesController
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.digest.DigestModel
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutStrategy
import ru.fenroria.news.lib.news.presentation.model.digest.Shape
import ru.fenroria.news.lib.news.presentation.model.widgets.WidgetPlace
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.AutoSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.BannerSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ColumnNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.FeedSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.HorizontalSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.HorizontalSubsectSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.HotNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.LinkDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.NewsItemDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.OpinionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.PhotosSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.PlainNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.SmallArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.StoriesContainerDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.SupercoverDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.TitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.TopNewsSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.VideosSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.WidgetsSectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener

/**
 * layoutStrategy has a default but is followed by parameters without defaults, so a caller can
 * leave it out only by passing the later arguments by name.
 */
class DigestAdapter(
    recycledViewPool: RecyclerView.RecycledViewPool,
    onSectionClickListener: OnSectionClickListener,
    onWidgetClickListener: OnWidgetClickListener,
    adsStorage: AdsStorage,
    adsConfig: AdsConfig,
    feedController: FeedController,
    private val layoutStrategy: LayoutStrategy = LayoutStrategy.DEFAULT,
    private val listStateController: HorizontalListStateController,
    glide: RequestManager,
    sharedElementObserver: SharedElementObserver,
    onSharedViewChanged: (View) -> Unit,
    currentRegionId: Int,
    hotNewController: HotNewController,
    storiesController: StoriesController,
    private val adBlock: AdBlock,
    isTestMode: Boolean,
    onAdLoadIsOver: () -> Unit,
    context: Context
) : AbstractDelegatesAdapter<Any, DigestModel>() {

    /**
     * Returns true for position 0, or when the entry just before position is a WidgetsSectionItem,
     * either bare or wrapped in a LayoutNewsItem. With items [WidgetsSectionItem, ArticleItem,
     * ArticleItem], position 1 gives true and position 2 gives false. Position 0 is tested first,
     * so items[-1] is never read.
     */
    private fun isFirstArticle(position: Int) =
        position == 0 || items[position - 1] is WidgetsSectionItem || items[position - 1].let { it as? LayoutNewsItem }?.item is WidgetsSectionItem

    init {
        // The same listStateController goes to the photos, videos, horizontal,
        // horizontal-subsection, auto, top-news and feed delegates, so anything they save or read
        // through it lives in one shared map.
        delegatesManager.apply {
            addDelegate(WidgetsSectionDelegate(onSectionClickListener))
            addDelegate(
                PhotosSectionDelegate(
                    recycledViewPool,
                    onSectionClickListener,
                    listStateController,
                    glide,
                    sharedElementObserver,
                    onSharedViewChanged,
                    currentRegionId
                )
            )
            addDelegate(
                VideosSectionDelegate(
                    recycledViewPool,
                    onSectionClickListener,
                    listStateController,
                    glide, currentRegionId
                )
            )
            addDelegate(NewsItemDelegate(shape = Shape.CIRCLE, onSectionClickListener = onSectionClickListener))
            addDelegate(LinkDelegate(onSectionClickListener))
            addDelegate(TitleDelegate(onSectionClickListener))
            addDelegate(SupercoverDelegate(onSectionClickListener, glide, context))
            // ArticleDelegate gets a per-position check built on isFirstArticle.
            addDelegate(ArticleDelegate(currentRegionId, onSectionClickListener, glide) { isFirstArticle(it) })
            addDelegate(
                HorizontalSectionDelegate(
                    recycledViewPool,
                    onSectionClickListener,
                    listStateController,
                    glide, currentRegionId
                )
            )
            addDelegate(
                HorizontalSubsectSectionDelegate(
                    recycledViewPool,
                    onSectionClickListener,
                    listStateController,
                    glide, currentRegionId
                )
            )
            addDelegate(OpinionDelegate(onSectionClickListener))
            addDelegate(AutoSectionDelegate(onWidgetClickListener, listStateController, WidgetPlace.DIGEST))
            // PlainNewsDelegate gets a per-position check that is true when the next row is an
            // article.
            addDelegate(PlainNewsDelegate(onSectionClickListener, { shouldHaveExtraPadding(it) }, glide, currentRegionId))
            // The banner and top-news delegates both receive adsStorage, adsConfig.digestBlock and
            // isTestMode, so they read the same ad block settings.
            addDelegate(
                BannerSectionDelegate(
                    adsStorage,
                    adsConfig.digestBlock,
                    onAdLoadIsOver,
                    isTestMode
                )
            )
            addDelegate(
                TopNewsSectionDelegate(
                    onSectionClickListener, adsStorage, glide,
                    currentRegionId, recycledViewPool, listStateController, adsConfig.digestBlock, isTestMode
                )
            )
            addDelegate(SmallArticleDelegate(onSectionClickListener, glide, currentRegionId))
            addDelegate(ColumnNewsDelegate(onSectionClickListener))
            addDelegate(FeedSectionDelegate(onSectionClickListener, listStateController, feedController, glide))
            addDelegate(HotNewsDelegate(onSectionClickListener, hotNewController))
            addDelegate(StoriesContainerDelegate(onSectionClickListener, storiesController))
        }
    }

    /**
     * True only when a next entry exists and is an ArticleItem, bare or wrapped in a
     * LayoutNewsItem. With five items, position 3 checks items[4]; position 4 has no successor, so
     * the bounds check returns false.
     */
    private fun shouldHaveExtraPadding(position: Int): Boolean {
        return if (position + 1 < items.size) {
            items[position + 1] is ArticleItem
                    || items[position + 1].let { it as? LayoutNewsItem }?.item is ArticleItem
        } else {
            false
        }
    }

    /**
     * Forwards to the state controller; any Exception it throws is caught and dropped, so the call
     * always returns normally.
     */
    fun onSaveInstanceState(outState: Bundle?) {
        try {
            listStateController.savePositionsTo(outState)
        } catch (e: Exception) {
        }
    }

    /**
     * Hands the bundle to the state controller; any Exception it throws is caught and dropped.
     */
    fun restoreInstanceState(bundle: Bundle?) {
        try {
            listStateController.restorePositionsFrom(bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the list, then appends, in model order, every entry that layoutStrategy.prepareData
     * returns for each model item, so one model item can become zero or several rows.
     */
    override fun setItems(model: DigestModel) {
        items.clear()
        for (item in model.itemList) {
            items.addAll(layoutStrategy.prepareData(item))
        }
    }
}

/*
 * Builds a multi-delegate adapter for digest and list news: the init block registers eight
 * delegates covering photo, video, horizontal, regular and small articles, titles, links and
 * column news. Article-style delegates also get the current region id, and the image-loading ones
 * get the Glide request manager. All of them share one section click listener. Items are a plain
 * list that setItems replaces.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ColumnNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.HorizontalArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.LinkDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.SmallArticleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.TitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list.PhotoNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list.VideoNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class NewsAdapter constructor(onSectionClickListener: OnSectionClickListener,
                              glide: RequestManager,
                              val recycledViewPool: Int? = null,
                              val currentRegionId: Int) : AbstractDelegatesAdapter<Any, List<NewsItem>>() {

    init {
        val delegatesManager = delegatesManager
        // The photo and video delegates need only the listener and Glide for image loading; they
        // get no region id.
        delegatesManager.addDelegate(PhotoNewsDelegate(onSectionClickListener, glide))
        delegatesManager.addDelegate(VideoNewsDelegate(onSectionClickListener, glide))
        delegatesManager.addDelegate(
            HorizontalArticleDelegate(
                onSectionClickListener,
                glide,
                currentRegionId
            )
        )
        // ArticleDelegate takes the region id first, unlike its neighbours, and is given the
        // always-false predicate, so that predicate answers false for every Int it is asked about.
        delegatesManager.addDelegate(
            ArticleDelegate(
                currentRegionId, onSectionClickListener, glide,
                AlwaysFalsePredicate.ALWAYS_FALSE
            )
        )
        delegatesManager.addDelegate(
            SmallArticleDelegate(
                onSectionClickListener,
                glide,
                currentRegionId
            )
        )
        delegatesManager.addDelegate(
            TitleDelegate(onSectionClickListener)
        )
        delegatesManager.addDelegate(
            LinkDelegate(onSectionClickListener)
        )
        delegatesManager.addDelegate(
            ColumnNewsDelegate(onSectionClickListener)
        )
    }

    /**
     * Copies the model into the list, dropping whatever was shown before.
     */
    override fun setItems(model: List<NewsItem>) {
        items.clear()
        items.addAll(model)
    }
}

/*
 * Presents a news list filtered by NewsListParams. AbstractListPresenter pages through
 * GetNewsListInteractor.loadList with those params, offset and count, and gets adsHandler for its
 * items. A tap on an item opens details or comments through NavigationController. Both carry the
 * tapped position, the id list and every filter field, so the next screen pages through the same
 * list. On first attach it logs the list view with rubric and theme. Once the first page arrives,
 * it updates the offline label and reports the first id with the list's region.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import android.content.Context
import moxy.InjectViewState
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.analytics.logContentView
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.ContentName
import ru.fenroria.news.lib.core.analytics.params.ContentType
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.view.NewsListFragmentView

@InjectViewState
open class NewsListFragmentPresenter(
        private val isNested: Boolean,
        private val getNewsListInteractor: GetNewsListInteractor,
        private val networkManager: NetworkManager,
        protected val params: NewsListParams,
        adsHandler: AdsHandler<NewsItem>,
        navigationController: NavigationController,
        router: CustomRouter,
        resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
        getMenuInteractor: GetMenuInteractor,
        private val preferencesFacade: PreferencesFacade

) : AbstractListPresenter<NewsListFragmentView>(
        isNested,
        router,
        navigationController,
        { offset, count -> getNewsListInteractor.loadList(params, offset, count) },
        resolveNewsLinkInteractor,
        getMenuInteractor,
        adsHandler
) {

    // Nested lists report offline state through onOfflineLabelShown, while top-level lists show
    // their own label. In both cases the value is the network state when the first page arrives.
    private fun showOfflineLabel() {
        if (isNested) {
            viewState.onOfflineLabelShown(
                    isShown = !networkManager.isOnline()
            )
        } else {
            viewState.showOfflineLabel(
                    isShown = !networkManager.isOnline()
            )
        }
    }

    // Ad settings come from the CoreApp ads config, so the context's application must be a CoreApp
    // or the cast throws.
    fun getAdBlock(context: Context): AdBlock {
        return (context.applicationContext as CoreApp)
                .adsConfig
                .listBlock
    }

    override fun navigateToNewsDetails(
            id: Long,
            position: Int,
            list: List<Long>
    ) {
        // The source is logged as From.List; the history presenter logs From.History for the same
        // transition.
        logCustomEvent(TransitionToDetailsEvent(From.List))
        // The filter fields copy the list params so the details screen can load the same list. The
        // positional empty string fills the parameter that follows regionId.
        navigationController.navigateToDetails(
                router,
                DetailsParams(
                        initialPosition = position,
                        initialList = list,
                        rubric = params.rubricName,
                        theme = params.themeName,
                        tag = params.tagName,
                        format = params.formatName,
                        query = params.queryText,
                        regionId = params.regionId,
                        "",
                        newsId = id
                )
        )
    }

    override fun navigateToComments(
            id: Long,
            position: Int,
            list: List<Long>
    ) {
        // Comments get the same filter fields as details, while the history presenter passes only
        // a region taken from preferences.
        navigationController.navigateToComments(
                router,
                DetailsParams(
                        initialPosition = position,
                        initialList = list,
                        rubric = params.rubricName,
                        theme = params.themeName,
                        tag = params.tagName,
                        format = params.formatName,
                        query = params.queryText,
                        regionId = params.regionId,
                        "",
                        newsId = id
                )
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The listener reads list[0], so the first page is expected to hold at least one item.
        paginator.setOnInitialListLoadListener { list ->
            showOfflineLabel()
            viewState.onFirstElementShown(list[0].id, params.regionId)
        }
        // Rubric and theme from params go into the content view, and the page number is read when
        // the view first attaches.
        logContentView(ContentViewParams(
                contentType = ContentType.News,
                contentName = ContentName.LIST,
                rubric = params.rubricName,
                theme = params.themeName,
                page = paginator.currentPage
        ))
    }
}

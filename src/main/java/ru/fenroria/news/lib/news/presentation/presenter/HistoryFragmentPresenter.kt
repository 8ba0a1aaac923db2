/*
 * Drives the history list screen on top of AbstractListPresenter. It feeds the paginator with
 * pages from GetHistoryInteractor.loadHistory, by offset and count. A tap on an item opens either
 * history details or comments through NavigationController. Both carry the tapped position and the
 * full id list, so the next screen can page through the same entries. On first attach it logs a
 * content view for the history list. Once the first page arrives, it reports that page's first id
 * to the view with region 0.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.logContentView
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.ContentName
import ru.fenroria.news.lib.core.analytics.params.ContentType
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.view.ListFragmentView

@InjectViewState
class HistoryFragmentPresenter(
        getHistoryInteractor: GetHistoryInteractor,
        isNested: Boolean,
        router: CustomRouter,
        navigationController: NavigationController,
        resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
        getMenuInteractor: GetMenuInteractor,
        val preferencesFacade: PreferencesFacade
) :
        AbstractListPresenter<ListFragmentView>(
                isNested,
                router,
                navigationController,
                { offset, count -> getHistoryInteractor.loadHistory(offset, count) },
                resolveNewsLinkInteractor,
                getMenuInteractor
        ) {

    // Overridden as a no-op, so a history tap while already on this screen neither navigates nor
    // logs anything.
    override fun onHistoryClicked() {
        // do nothing
    }

    override fun navigateToNewsDetails(
            id: Long,
            position: Int,
            list: List<Long>
    ) {
        // The transition event names History as its source; the plain news list logs From.List for
        // the same action.
        logCustomEvent(TransitionToDetailsEvent(From.History))
        navigationController.navigateToHistoryDetails(
                router,
                DetailsParams(
                        initialPosition = position,
                        initialList = list,
                        newsId = id
                )
        )
    }

    override fun navigateToComments(
            id: Long,
            position: Int,
            list: List<Long>
    ) {
        // Comments take the region from preferencesFacade.currentRegionId, while the details path
        // above sets no region at all.
        navigationController.navigateToComments(
                router,
                DetailsParams(
                        initialPosition = position,
                        initialList = list,
                        regionId = preferencesFacade.currentRegionId,
                        newsId = id
                )
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The listener is registered after the base attach. It reads list[0], so the initial page
        // is expected to hold at least one item, and it always reports region 0.
        paginator.setOnInitialListLoadListener { list ->
            viewState.onFirstElementShown(list[0].id, 0)
        }
        // The page number is read once, at the moment the view first attaches.
        logContentView(ContentViewParams(
                contentType = ContentType.News,
                contentName = ContentName.HISTORY,
                page = paginator.currentPage
        ))
    }
}

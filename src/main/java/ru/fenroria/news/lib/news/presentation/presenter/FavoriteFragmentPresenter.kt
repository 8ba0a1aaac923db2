/*
 * Presents the paged list of favorite news by giving the shared list base a page loader that calls
 * the favorites interactor with page size and offset. After the first view attach it listens on
 * the event bus for items that stop being favorites and drops them from the loaded data, just as a
 * swipe does once the unfavorite call succeeds. Both paths end in removeNewsFromList, which edits
 * the paginator's current data in place, redraws it, and then either refreshes the paginator when
 * nothing is left or reports the new first item to the view. Taps on items open favorite details
 * or comments through the navigation controller.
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
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.containers.FavoriteParameters
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor
import ru.fenroria.news.lib.news.presentation.model.digest.OnFavoriteChangedEvent
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.view.ListFragmentView

@InjectViewState
class FavoriteFragmentPresenter(private val eventBus: EventBus,
                                private val setFavoriteNewsInteractor: SetFavoriteNewsInteractor,
                                navigationController: NavigationController,
                                getFavoriteInteractor: GetFavoriteInteractor,
                                isNested: Boolean, router: CustomRouter,
                                resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
                                getMenuInteractor: GetMenuInteractor,
                                preferencesFacade: PreferencesFacade
                                )
    : AbstractListPresenter<ListFragmentView>(isNested, router, navigationController, { elementsPerPage, offset -> getFavoriteInteractor.loadFavorite(elementsPerPage, offset) }, resolveNewsLinkInteractor, getMenuInteractor) {
    // Read by navigateToComments to pass the current region id along with the comment params.
    val preferencesFacade: PreferencesFacade = preferencesFacade

    override fun onFavoriteClicked() {

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only events with isFavorite false change this list, so an item marked favorite elsewhere
        // is not added here.
        addToComposite(eventBus.eventBus.subscribe({ event ->
            if (event is OnFavoriteChangedEvent) {
                if (!event.isFavorite) {
                    removeNewsFromList(event.newsId)
                }
            }

        }) { })


        // When the first page arrives, the view is told the id of its first item at position 0.
        paginator.setOnInitialListLoadListener { list ->
            viewState.onFirstElementShown(list[0].id, 0)
        }


        // The page logged is the paginator's current page at the moment of the first attach.
        logContentView(params = ContentViewParams(
            contentType = ContentType.News,
            contentName = ContentName.FAVORITES,
            page = paginator.currentPage
        ))
    }

    override fun navigateToNewsDetails(newsId: Long, position: Int, list: List<Long>) {
        // The transition is logged with From.Favorite before navigation starts.
        logCustomEvent(TransitionToDetailsEvent(From.Favorite))
        navigationController.navigateToFavoriteDetails(
                router, DetailsParams(
                                initialPosition = position, initialList = list, newsId = newsId
                            )
        )
    }

    // Unlike the details path, the comment params also carry the current region id from the
    // preferences facade.
    override fun navigateToComments(newsId: Long, position: Int, list: List<Long>) {
        navigationController.navigateToComments(
            router = router, params = DetailsParams(
                initialPosition = position, initialList = list, newsId = newsId, regionId = preferencesFacade.currentRegionId
            )
        )
    }

    fun onItemSwiped(newsId: Long) {
        // The item is removed locally only in the success callback, so if the unfavorite call
        // fails the item stays in the list.
        addToComposite(setFavoriteNewsInteractor.setFavorite(FavoriteParameters(false, newsId)).subscribe({
            removeNewsFromList(newsId)
        }) { })
    }

    private fun removeNewsFromList(newsId: Long) {
        // The index range is fixed when the loop starts, and removing an item shifts the later
        // ones, so the break after the first match is required. For ids [5, 7, 9] and newsId 7,
        // index 1 is removed, [5, 9] is shown, and id 5 is reported at position 0. An id that is
        // not in the list changes nothing.
        for (x in 0 until paginator.currentData.size) {
            if (paginator.currentData[x].id == newsId) {
                paginator.currentData.removeAt(x)
                showHandledData(paginator.currentData)

                // Removing the last item triggers a paginator refresh instead of reporting a first
                // element.
                if (paginator.currentData.isEmpty())
                    paginator.refresh()
                else
                    viewState.onFirstElementShown(paginator.currentData[0].id, 0)
                break
            }
        }
    }
}

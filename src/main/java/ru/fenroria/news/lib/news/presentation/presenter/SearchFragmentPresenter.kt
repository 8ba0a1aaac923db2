/*
 * Runs a search results list on top of the shared news-list presenter. The view supplies a stream
 * of query strings. Each string is debounced and filtered, then stored in params, and the
 * paginator is force-reloaded with it. The base initial load is left empty, so nothing loads until
 * the first accepted query. Each time a list loads, the first item's id and the region are
 * reported to the view. setObservable keeps its subscription in queryDisposable, and
 * removeObservable disposes it.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.logSearch
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController

@InjectViewState
class SearchFragmentPresenter(
    isNested: Boolean,
    getNewsListInteractor: GetNewsListInteractor,
    networkManager: NetworkManager,
    params: NewsListParams,
    navigationController: NavigationController,
    router: CustomRouter,
    resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
    getMenuInteractor: GetMenuInteractor,
    adsHandler: AdsHandler<NewsItem>,
    preferencesFacade: PreferencesFacade
) :
    NewsListFragmentPresenter(
        isNested,
        getNewsListInteractor,
        networkManager,
        params,
        adsHandler,
        navigationController,
        router,
        resolveNewsLinkInteractor,
        getMenuInteractor,
        preferencesFacade
    ) {

    /**
     * Handle of the live query subscription; it is null before setObservable and after
     * removeObservable.
     */
    private var queryDisposable: Disposable? = null

    /**
     * Left empty so the list stays blank until a query arrives through setObservable.
     */
    override fun initialLoadData() {
    }

    override fun onFirstViewAttach() {
        // Hooks every list load so the view can be told which item is shown first.
        paginator.setOnListLoadListener(FirstElementListener())
    }

    fun removeObservable() {
        queryDisposable?.dispose()
        queryDisposable = null
    }

    fun setObservable(queryObservable: Observable<String>) {
        // Only the last string after a 300 ms pause passes, so typing "abc" quickly gives one
        // reload for "abc". Results come back on the main thread because the subscriber touches
        // the paginator and the view.
        queryDisposable = queryObservable
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter(QueryChangedFilter())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchQuerySubscriber())
    }

    private inner class FirstElementListener : Function1<List<NewsDetails>, Unit> {

        override fun invoke(it: List<NewsDetails>) {
            notifyFirstElement(it)
        }

        private fun notifyFirstElement(list: List<NewsDetails>) {
            // An empty result list reports nothing.
            if (list.isNotEmpty())
                viewState.onFirstElementShown(list[0].id, params.regionId)
        }

    }

    private inner class QueryChangedFilter : Function1<String, Boolean> {

        override fun invoke(searchString: String): Boolean {
            // With params.queryText "abc", both "abc" and "" are rejected and "abcd" passes, so
            // the same text re-emitted never reloads.
            return searchString.isNotEmpty() && searchString != params.queryText
        }

    }

    private inner class SearchQuerySubscriber : Function1<String, Unit> {

        override fun invoke(query: String) {
            // The query must be stored in params before forceReload so the reload requests the new
            // text; the search is then logged with the paginator's current page.
            params.queryText = query
            paginator.forceReload()
            logSearch(query, paginator.currentPage)
        }

    }
}

/*
 * Hosts a news list driven by a search box in the options menu. The menu's SearchView is wrapped
 * in an RxJava Observable that emits each query text change, and that stream is handed to
 * SearchFragmentPresenter, which sends results back through showData and showError. The stream is
 * attached when the menu is built and again in onStart, and it is detached in onStop. The current
 * query is kept in searchQuery, saved to the instance state and put back into the search box after
 * recreation.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView

import io.reactivex.Observable

import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.ui.getDisplaySize
import ru.fenroria.news.lib.core.utils.hideKeyboard
import ru.fenroria.news.lib.core.utils.removeLeftMarginAndPadding
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.logic.ads.ListAdsHandler
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel
import ru.fenroria.news.lib.news.presentation.presenter.SearchFragmentPresenter

class SearchFragment : NewsListFragment() {

    override val layoutRes = R.layout.fragment_search_list

    private var searchView: SearchView? = null
    /**
     * Last text typed into the search box; restored from saved state and written back into the
     * SearchView by setSearchQuery.
     */
    var searchQuery = ""

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            searchQuery = it.getString(EXTRA_QUERY) ?: ""
        }
        // With no saved query, the empty-state view shows the search hint in place of the list.
        showHint(searchQuery.isEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields that
        // provideNewsListFragmentPresenter reads are set before the presenter can be built.
        activity?.let {
            val component = it.getComponent()
            component?.inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.news_search_menu, menu)
        // initSearchView also hands a query stream to the presenter, so a stream is set here as
        // well as in onStart.
        initSearchView(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // Read back in onActivityCreated after recreation.
            outState.putString(EXTRA_QUERY, searchQuery)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // searchView is assigned only in initSearchView; if the menu is not built yet, this is
        // skipped and initSearchView sets the stream instead.
        searchView?.let {
            (presenter as SearchFragmentPresenter).setObservable(createQueryObservable(it))
        }
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
        (presenter as SearchFragmentPresenter).removeObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the empty-state view to half the display height, e.g. a 1920-pixel-tall display
        // gives 960; a result of 0 leaves its height unchanged.
        val height = requireContext().getDisplaySize().y / 2
        if (height != 0) emptyStateView?.layoutParams?.height = height
    }

    override fun showData(newsModel: NewsModel) {
        postViewAction {
            try {
                showLoading(false)
                adapter?.setItems(newsModel)
                if (newsModel.newsList.size <= 21) // scroll back to the top for short result lists
                    listRecyclerView?.scrollToPosition(0)
            } catch (e: Exception) {
            }
        }
    }

    override fun showError(isShown: Boolean, error: Throwable?) {
        emptyStateView?.visible(isShown)
        listRecyclerView?.visible(!isShown)
        // Picks the empty-state message by error type; a null error only toggles visibility and
        // keeps whichever message was set before.
        when (error) {
            is NoInternetConnectionException -> emptyStateView?.setViewData(R.string.network_error)
            is DataNotFoundException -> emptyStateView?.setViewData(R.string.news_search_not_found)
            null -> {
            }
            else -> emptyStateView?.setViewData(R.string.news_search_error)
        }
    }

    private fun createQueryObservable(searchView: SearchView): Observable<String> {
        // Each subscription installs a new listener on the SearchView, and a SearchView holds one
        // such listener, so only the latest subscriber receives text. Submitting only hides the
        // keyboard, because results follow text changes. Returning true marks both events as
        // handled.
        return Observable.create { emitter ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    searchQuery = newText
                    emitter.onNext(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    hideKeyboard()
                    return true
                }
            })
        }
    }

    private fun initSearchView(menu: Menu?) {
        val searchItem = menu?.findItem(R.id.search)
        searchView = searchItem?.actionView as? SearchView
        searchView?.queryHint =
            requireContext().resources.getString(R.string.news_search_hint)
        // Opens the search box at once; collapsing it is routed to presenter.onBackClicked, whose
        // Boolean result decides whether the collapse goes ahead.
        searchItem?.expandActionView()
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                return presenter.onBackClicked()
            }
        })
        removeLeftMarginAndPadding(searchView!!)
        // The saved query is put back before this call's listener is attached, so restoring it
        // does not emit into the new stream.
        setSearchQuery()
        val queryObservable = createQueryObservable(searchView!!)
        (presenter as SearchFragmentPresenter).setObservable(queryObservable)
    }

    private fun setSearchQuery() {
        if (searchQuery.isNotEmpty())
            // false sets the text without submitting it.
            searchView?.setQuery(searchQuery, false)
    }

    private fun showHint(isShown: Boolean) {
        emptyStateView?.visible(isShown)
        listRecyclerView?.visible(!isShown)
        if (isShown) emptyStateView?.setViewData(R.string.news_list_search_hint)
    }

    @ProvidePresenter
    override fun provideNewsListFragmentPresenter(): SearchFragmentPresenter {
        // Built from the fragment's injected fields and listParams, with an ad handler created
        // with isShow = true.
        return SearchFragmentPresenter(
            isNested = isNested,
            getNewsListInteractor = getNewsListInteractor,
            networkManager = networkManager,
            params = listParams,
            navigationController = requireContext().getNavigationController(),
            router = router,
            resolveNewsLinkInteractor = resolveNewsLinkInteractor,
            getMenuInteractor = getMenuInteractor,
            adsHandler = ListAdsHandler(preferencesFacade = preferencesFacade, isShow = true),
            preferencesFacade = preferencesFacade
        )
    }

    companion object {

        private const val EXTRA_QUERY = "search_query"

        /**
         * Only isNested varies; the title in the ListFragmentParams is left empty.
         */
        fun newInstance(isNested: Boolean): SearchFragment {
            val fragment = SearchFragment()
            val extras = Bundle()
            extras.putSerializable(
                "extra_list_params",
                ListFragmentParams(
                    title = "",
                    isNested = isNested
                )
            )
            fragment.arguments = extras
            return fragment
        }
    }
}

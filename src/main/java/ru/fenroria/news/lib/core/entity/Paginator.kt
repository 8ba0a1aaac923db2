package ru.fenroria.news.lib.core.entity

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.core.interfaces.Filter

/**
 * Loads a list page by page (pages start at FIRST_PAGE and hold LIST_SIZE items) and tells its view
 * controller what to show. Items the filter rejects are dropped; a page that adds nothing ends the
 * list. A lazy paginator keeps the shown data on refresh until the new first page arrives; an eager
 * one clears it and shows the full-screen loading.
 */
class Paginator<T>(
    private val requestFactory: (page: Int, pageSize: Int) -> Single<List<T>>,
    private val viewController: ViewController<T>,
    private val filter: Filter<T>? = null,
    private val isLazy: Boolean = false
) {

    interface ViewController<T> {
        fun showLoading(isShown: Boolean)
        fun showError(isShown: Boolean, error: Throwable?)
        fun showEmptyView(isShown: Boolean)
        fun showData(data: List<T>)
        fun showErrorMessage(error: Throwable)
        fun showRefreshProgress(isShown: Boolean)
        fun showPageProgress(isShown: Boolean)
    }

    val currentData: MutableList<T> = ArrayList()

    /** The last page loaded, 0 before the first one. */
    var currentPage = 0
        private set

    private var isAllLoaded = false
    private var request: Disposable? = null
    private var onInitialListLoad: ((List<T>) -> Unit)? = null
    private var onListLoad: ((List<T>) -> Unit)? = null

    /** Called with the first page each time one arrives (not called for an empty first page). */
    fun setOnInitialListLoadListener(listener: (List<T>) -> Unit) {
        onInitialListLoad = listener
    }

    /** Called with the items every loaded page added. */
    fun setOnListLoadListener(listener: (List<T>) -> Unit) {
        onListLoad = listener
    }

    /**
     * Loads the list again from the first page.
     */
    fun refresh() {
        cancel()
        if (currentData.isEmpty() || !isLazy) {
            if (currentData.isNotEmpty()) {
                currentData.clear()
                viewController.showData(ArrayList(currentData))
            }
            viewController.showEmptyView(false)
            viewController.showError(false, null)
            viewController.showLoading(true)
        } else {
            viewController.showRefreshProgress(true)
        }
        request = requestFactory(FIRST_PAGE, LIST_SIZE).subscribe(
            { onFirstPage(it) },
            { onFirstPageError(it) }
        )
    }

    /**
     * Drops what is shown and loads the list from the first page, as for a new query.
     */
    fun forceReload() {
        cancel()
        currentData.clear()
        currentPage = 0
        viewController.showData(ArrayList(currentData))
        refresh()
    }

    /**
     * Loads the page after the last one; ignored while a page is loading or after the last page.
     */
    fun loadNextPage() {
        if (request?.isDisposed == false) return
        if (currentPage == 0) {
            refresh()
            return
        }
        if (isAllLoaded) return
        viewController.showPageProgress(true)
        val page = currentPage + 1
        request = requestFactory(page, LIST_SIZE).subscribe(
            { list ->
                viewController.showPageProgress(false)
                val added = list.filter { filter?.filter(it) ?: true }
                if (added.isEmpty()) {
                    isAllLoaded = true
                } else {
                    currentPage = page
                    currentData.addAll(added)
                    viewController.showData(ArrayList(currentData))
                    onListLoad?.invoke(added)
                }
            },
            { error ->
                viewController.showPageProgress(false)
                viewController.showErrorMessage(error)
            }
        )
    }

    /**
     * Asks for the last loaded page again and adds the items it did not have yet.
     */
    fun refreshPage() {
        if (currentPage == 0) {
            refresh()
            return
        }
        cancel()
        val page = currentPage
        request = requestFactory(page, LIST_SIZE).subscribe(
            { list ->
                val added = list.filter { filter?.filter(it) ?: true }
                if (added.isNotEmpty()) {
                    currentData.addAll(added)
                    isAllLoaded = false
                    viewController.showData(ArrayList(currentData))
                    onListLoad?.invoke(added)
                }
            },
            { error -> viewController.showErrorMessage(error) }
        )
    }

    /** Stops the request in flight; its result is never shown. */
    fun cancel() {
        request?.dispose()
        request = null
    }

    private fun onFirstPage(list: List<T>) {
        filter?.clear()
        val added = list.filter { filter?.filter(it) ?: true }
        val hadData = currentData.isNotEmpty()
        viewController.showLoading(false)
        viewController.showRefreshProgress(false)
        currentData.clear()
        currentData.addAll(added)
        currentPage = FIRST_PAGE
        isAllLoaded = added.isEmpty()
        // An empty first page shows only the empty view (the screens show data on a later frame,
        // which would hide it again), unless a lazy refresh still shows the old data, which goes.
        if (added.isNotEmpty() || hadData) viewController.showData(ArrayList(currentData))
        viewController.showEmptyView(added.isEmpty())
        if (added.isNotEmpty()) {
            onInitialListLoad?.invoke(added)
            onListLoad?.invoke(added)
        }
    }

    private fun onFirstPageError(error: Throwable) {
        viewController.showLoading(false)
        viewController.showRefreshProgress(false)
        if (currentData.isEmpty()) viewController.showError(true, error)
        else viewController.showErrorMessage(error)
    }
}

/*
 * Loads a list page by page into a caller-owned MutableList, driven by scroll position. A small
 * state machine in currentState decides whether a request may start: Idle loads, Loading waits for
 * the result, Empty and Cancelled ignore further requests. Each page is filtered item by item,
 * appended, and reported to the listener with the whole list.
 */
package ru.fenroria.news.lib.core.entity

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.core.interfaces.Filter

private const val PAGE_SIZE = 20

class PagerListLoader<T>(
    private val currentData: MutableList<T>,
    private val loadList: (page: Int, pageSize: Int) -> Single<List<T>>,
    private val listener: LoaderListener<T>,
    private val listFilter: Filter<T>
) {
    private var currentState: State<T> = IdleState()
    private var disposable: Disposable? = null
    private var currentPage: Int = 0

    init {
        // Counts full pages already present: 45 items give page 2, so the next request asks for
        // page 3.
        currentPage = currentData.size / PAGE_SIZE
    }

    fun cancel() {
        currentState.cancel()
    }

    fun getData(): List<T> = currentData

    fun loadNextPageIfRequired(position: Int) {
        // Fires within the last ten items: with 40 items, position 31 qualifies.
        if (position > currentData.size - 10 && currentState !is LoadingState) {
            currentState.loadNewPage()
        }
    }

    private fun loadPage(page: Int) {
        disposable?.dispose()
        // Callbacks run on whatever thread the Single emits on; no scheduler is applied here.
        disposable = loadList(page, PAGE_SIZE)
            .toObservable()
            .flatMapIterable { list -> list }
            .filter { listFilter.filter(it) }
            .toList()
            .subscribe(
                { currentState.newData(it) },
                { currentState.fail(it) }
            )
    }

    private interface State<T> {
        fun cancel() {

        }

        fun newData(data: List<T>) {

        }

        fun loadNewPage() {

        }

        fun fail(error: Throwable) {

        }
    }

    private inner class IdleState: State<T> {
        override fun cancel() {
            currentState = CancelledState()
            disposable?.dispose()
        }

        override fun loadNewPage() {
            currentState = LoadingState()
            loadPage(currentPage + 1)
        }
    }

    private inner class CancelledState: State<T>

    private inner class LoadingState : State<T> {
        override fun cancel() {
            currentState = CancelledState()
            disposable?.dispose()
        }

        override fun newData(data: List<T>) {
            if (data.isNotEmpty()) {
                currentState = IdleState()
                currentData.addAll(data)
                currentPage += 1
                listener.onListLoaded(currentData)
            } else {
                // A page emptied by the filter also lands here and stops further loading.
                currentState = EmptyState()
            }
        }

        override fun fail(error: Throwable) {
            // Returns to Idle so the next scroll retries the same page.
            currentState = IdleState()
        }
    }

    private inner class EmptyState : State<T> {
        override fun cancel() {
            currentState = CancelledState()
            disposable?.dispose()
        }
    }

    interface LoaderListener<T> {
        fun onListLoaded(data: List<T>)
    }
}

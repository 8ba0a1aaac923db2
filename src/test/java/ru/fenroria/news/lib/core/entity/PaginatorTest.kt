/*
 * Unit tests that drive Paginator with synchronous Single sources and a recording view controller.
 * The tests check appending pages, refresh, errors and empty lists. Single.just and Single.error
 * deliver during subscribe, so each paginator call has finished before the next starts and no
 * scheduler is needed.
 */
package ru.fenroria.news.lib.core.entity

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.fenroria.news.lib.core.interfaces.Filter

class PaginatorTest {

    /**
     * Keeps only the latest data, error and empty-view state, which is all the assertions read.
     */
    private class Screen : Paginator.ViewController<Int> {
        var data: List<Int> = emptyList()
        var error: Throwable? = null
        var empty = false
        override fun showLoading(isShown: Boolean) {}
        /**
         * A hide call (isShown false) leaves the recorded error in place, so a test still sees an
         * error shown earlier.
         */
        override fun showError(isShown: Boolean, error: Throwable?) { if (isShown) this.error = error }
        override fun showEmptyView(isShown: Boolean) { empty = isShown }
        override fun showData(data: List<Int>) { this.data = data }
        override fun showErrorMessage(error: Throwable) { this.error = error }
        override fun showRefreshProgress(isShown: Boolean) {}
        override fun showPageProgress(isShown: Boolean) {}
    }

    /**
     * Lets a value through only the first time it is seen; Paginator clears it on each first page,
     * so a refresh starts with nothing seen.
     */
    private val uniqueFilter = object : Filter<Int> {
        val seen = HashSet<Int>()
        override fun clear() = seen.clear()
        override fun filter(value: Int) = seen.add(value)
    }

    @Test
    fun pagesAppendUntilAPageAddsNothing() {
        // Page 1 adds 1 and 2, page 2 adds only 3, and page 3 adds nothing and ends the list. The
        // fourth loadNextPage therefore sends no request, and currentPage stays at the last page
        // that added items, 2.
        val pages = mapOf(1 to listOf(1, 2), 2 to listOf(2, 3), 3 to listOf(3))
        val requested = mutableListOf<Int>()
        val screen = Screen()
        val paginator = Paginator({ page, size ->
            requested.add(page)
            assertEquals(LIST_SIZE, size)
            Single.just(pages[page].orEmpty())
        }, screen, uniqueFilter)

        paginator.refresh()
        paginator.loadNextPage()
        paginator.loadNextPage()
        paginator.loadNextPage()

        assertEquals(listOf(1, 2, 3), screen.data)
        assertEquals(listOf(FIRST_PAGE, 2, 3), requested)
        assertEquals(2, paginator.currentPage)
    }

    @Test
    fun refreshStartsOverFromTheFirstPage() {
        var call = 0
        val screen = Screen()
        // call++ makes every response new. The third call (the second refresh) answers with the
        // first page times ten plus two, and it replaces both earlier pages.
        val paginator = Paginator({ page, _ -> Single.just(listOf(page * 10 + call++)) }, screen, uniqueFilter)
        paginator.refresh()
        paginator.loadNextPage()
        paginator.refresh()
        assertEquals(listOf(12), screen.data)
        assertEquals(FIRST_PAGE, paginator.currentPage)
    }

    @Test
    fun firstPageErrorAndEmptyListAreShown() {
        val failing = Screen()
        // With nothing shown yet, a first-page error goes to the full-screen error, not the error
        // message.
        Paginator<Int>({ _, _ -> Single.error(IllegalStateException("down")) }, failing).refresh()
        assertEquals("down", failing.error?.message)

        val empty = Screen()
        Paginator<Int>({ _, _ -> Single.just(emptyList()) }, empty).refresh()
        assertTrue(empty.empty)

        val emptied = Screen()
        var pages = listOf(listOf(1, 2), emptyList())
        // The source answers [1, 2] and then an empty list. The lazy second refresh keeps the rows
        // until the empty page arrives, then showData clears them, because data was shown, and the
        // empty view appears.
        val lazy = Paginator({ _, _ -> Single.just(pages[0]).also { pages = pages.drop(1) } }, emptied, isLazy = true)
        lazy.refresh()
        lazy.refresh()
        assertEquals(emptyList<Int>(), emptied.data)
        assertTrue(emptied.empty)
    }
}

/*
 * Describes a paged comment loader that is given a news id and region, refreshed by sorting, and
 * advanced with loadNextPage. Callbacks report full results, additions at the top, loading and
 * error states for the whole list and its bottom, and empty results.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.comments.domain.TopComments

interface CommentsLoader {
    fun setNewsDetailsData(
        newsId: Long,
        regionId: Int
    )

    val topComments: TopComments?
    val totalCommentsCount: Long

    interface Callbacks {
        fun showEmptyView()
        fun showError(error: Throwable)
        fun showComments(
            comments: List<Comment>
        )

        fun addItemTop(comments: List<Comment>)
        fun showLoading(isShown: Boolean)
        fun showBottomLoading(isShown: Boolean)
        fun showBottomError(error: Throwable)
    }

    fun refresh(sorting: Sorting)
    fun refreshComments()

    /**
     * The parameter is nullable, so passing null detaches the current callbacks.
     */
    fun setLoaderCallbacks(callbacks: Callbacks?)
    fun loadNextPage()
    fun cancelListener()
    fun cancel()
    fun setOnFirstPageLoadListener(listener: () -> Unit)
}

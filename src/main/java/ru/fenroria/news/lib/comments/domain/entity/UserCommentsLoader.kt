/*
 * Paged loading of a user's comments, reporting pages and loading state through Callbacks.
 */
package ru.fenroria.news.lib.comments.domain.entity

interface UserCommentsLoader {

    val totalCount: Int

    val userCommentsList: List<UserComment>

    fun setLoaderCallbacks(callbacks: UserCommentsLoader.Callbacks?)

    fun setUserData(profileId: Long, regionId: Int)

    fun loadNextPage()

    fun refresh()

    fun cancel()

    interface Callbacks {

        // isFirstPage lets a receiver tell a fresh list from an appended page.
        fun showComments(comments: List<UserComment>, isFirstPage: Boolean)

        fun showBottomLoading(isShown: Boolean)
    }
}

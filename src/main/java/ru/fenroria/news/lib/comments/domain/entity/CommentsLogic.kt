/*
 * Declares what a comments controller offers, combining top-comment, item, button and
 * sticky-header logic with loading, paging, sorting, refresh and child-expansion operations.
 * ViewController is the view side such a controller drives. ViewControllerAdapter gives every
 * ViewController method an empty body, so an implementer overrides only the calls it cares about.
 */
package ru.fenroria.news.lib.comments.domain.entity

/**
 * Логика контроллера комментариев.
 */
interface CommentsLogic : TopCommentsLogic, CommentItemLogic, CommentButtonLogic, StickyCommentHeaderLogic {
    val sorting: Sorting

    fun goToComment(commentId: Long)

    fun refresh()

    fun refreshComments()

    fun loadNextPage()

    fun cancel()

    fun cancelListener()

    fun changeSorting()

    fun defferedRefresh()

    fun setSorting(sorting: Sorting)

    fun setViewController(controller: ViewController)

    fun setOnFirstPageLoadListener(listener: () -> Unit)

    fun showChild(commentId: Long)

    /**
     * isTablet and onPageEnd default to false, so callers can pass just the news and region ids.
     */
    fun loadComments(newsId: Long, regionId: Int, isTablet: Boolean = false, onPageEnd: Boolean = false)

    fun updateInitPosition(position: Int)

    interface ViewControllerAdapter : ViewController {
        override fun scrollTopClick(position: Int) {}
        override fun updateItem(item: Any, position: Int) {}
        override fun scrollToItem(position: Int) {}
        override fun showTopLoading(isVisible: Boolean) {}
        override fun incrementVotes(commentId: Long, isUpVote: Boolean) {}
        // Overrides cannot restate default values, so calls made through this adapter still use
        // the defaults declared in ViewController.
        override fun showComments(list: List<Any>, position: Int?, currentSorting: Sorting?, commentCount: Long?, isUpdate: Boolean) {}
        override fun showDetailsItems(comments: List<Any>) {}
        override fun insertDetailsItems(comments: List<Any>, startPosition: Int, count: Int) {}
        override fun removeDetailsItems(startPosition: Int, count: Int, isDeferred: Boolean) {}
        override fun sortChanged(mapToCommentItems: List<CommentItem>, headerComments: Int, totalCommentsCount: Long, currentSorting: Sorting) {}
        override fun showEmptyView(initPosition: Int, isComment: Boolean) {}
        override fun showLoading(isShown: Boolean) {}
        override fun showError(error: Throwable) {}
        override fun showBottomLoading(isShown: Boolean) {}
        override fun showBottomError(error: Throwable) {}
        override fun showCommentButton(isCommentAnswer: Boolean) {}
        override fun showStickyHeader(isVisible: Boolean) {}
        override fun bindStickyHeader(position: Int, commentsCount: Long, sorting: Sorting?) {}
    }

    interface ViewController {
        /**
         * Only list is required; position, sorting and count default to null and isUpdate to
         * false.
         */
        fun showComments(list: List<Any>, position: Int? = null, currentSorting: Sorting? = null,
                         commentCount: Long? = null, isUpdate: Boolean = false)

        fun sortChanged(mapToCommentItems: List<CommentItem>, headerComments: Int, totalCommentsCount: Long, currentSorting: Sorting)

        fun updateItem(item: Any, position: Int)

        fun incrementVotes(commentId: Long, isUpVote: Boolean)

        fun showLoading(isShown: Boolean)

        fun showError(error: Throwable)

        fun showBottomLoading(isShown: Boolean)

        fun showBottomError(error: Throwable)

        fun showEmptyView(initPosition: Int, isComment: Boolean)

        fun showDetailsItems(comments: List<Any>)

        fun insertDetailsItems(comments: List<Any>, startPosition: Int, count: Int)

        /**
         * isDeferred defaults to true when omitted, including on any implementation called through
         * this type.
         */
        fun removeDetailsItems(startPosition: Int, count: Int, isDeferred: Boolean = true)

        fun scrollToItem(position: Int)
        fun scrollTopClick(position: Int)
        fun showTopLoading(isVisible: Boolean)
        fun showStickyHeader(isVisible: Boolean)
        fun bindStickyHeader(position: Int, commentsCount: Long, sorting: Sorting?)
        fun showCommentButton(isCommentAnswer: Boolean)
    }
}

/*
 * Loads a news item's comments page by page through a Paginator and relays the paginator's view
 * events to the registered Callbacks. The paginator's loader asks CommentsFacade for the stored
 * news id, region and sorting. On each page, ContainerCountsConsumer runs before
 * CommentsExtractor, so the first page's top comments and total count are stored before the list
 * is shown. setNewsDetailsData sets the ids that loader reads and subscribes to new comments,
 * which raise the count. cancel stops the paginator and disposes both disposables.
 */
package ru.fenroria.news.lib.comments.domain.entity

import io.reactivex.disposables.CompositeDisposable
import ru.fenroria.news.lib.comments.domain.TopComments
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.core.entity.Paginator

class CommentsLoaderImpl(private val commentsFacade: CommentsFacade) : CommentsLoader {

    private var loaderCallbacks: CommentsLoader.Callbacks? = null
    private var commentDisposable: CompositeDisposable = CompositeDisposable()
    private var newsId: Long = 0
    private var regionId: Int = 0
    private var currentSorting: Sorting = Sorting.ASCENDING

    /**
     * Read through currentSorting on each access, so page loads and new-comment handling after
     * refresh(sorting) use the new order.
     */
    private val sorting: Sorting
        get() = currentSorting

    /**
     * Set from the first page's non-zero totalCount and raised by each batch of new comments;
     * exposed as totalCommentsCount.
     */
    internal var commentsCount: Long = 0
    /**
     * Written from the page-loading stream via ContainerCountsConsumer and read by the comments logic,
     * possibly on another thread.
     */
    @Volatile
    override var topComments: TopComments? = null

    private val paginator = Paginator<Comment>(
            { pageNumber, pageSize ->
                val comments = commentsFacade.getComments(newsId, pageNumber, pageSize, sorting, regionId)
                // pageNumber is passed as the consumer's count, so only page 1 updates top
                // comments and total; page 2 leaves them as they are.
                val counter = ContainerCountsConsumer(pageNumber, this@CommentsLoaderImpl)
                comments.doOnSuccess(counter)
                        .map(CommentsExtractor)

            },
            object : Paginator.ViewController<Comment> {
                // Only a true flag is forwarded; hiding the empty view produces no callback.
                override fun showEmptyView(isShown: Boolean) {
                    if (isShown) {
                        loaderCallbacks?.showEmptyView()
                    }
                }

                override fun showData(data: List<Comment>) {
                    loaderCallbacks?.showComments(data)
                }

                override fun showLoading(isShown: Boolean) {
                    loaderCallbacks?.showLoading(isShown)
                }

                // The shown flag is ignored; a callback happens only when an error object is
                // present.
                override fun showError(shown: Boolean, e: Throwable?) {
                    if (e != null) {
                        loaderCallbacks?.showError(e)
                    }
                }

                override fun showPageProgress(newPageProgress: Boolean) {
                    loaderCallbacks?.showBottomLoading(newPageProgress)
                }

                override fun showErrorMessage(e: Throwable) {
                    loaderCallbacks?.showBottomError(e)
                }

                override fun showRefreshProgress(shown: Boolean) {
                    loaderCallbacks?.showBottomLoading(shown)
                }
            },
            CommentsFilter(),
            true)

    private val newCommentDisposable = CompositeDisposable()

    override val totalCommentsCount: Long
        get() = commentsCount

    override fun cancel() {
        paginator.cancel()
        // A disposed CompositeDisposable disposes anything added afterwards, so a later
        // setNewsDetailsData subscription is dropped at once.
        commentDisposable.dispose()
        newCommentDisposable.dispose()
    }

    /**
     * Отписка от наблюдения
     */
    override fun cancelListener() {
        commentDisposable.dispose()
    }

    override fun loadNextPage() {
        paginator.loadNextPage()
    }

    override fun refresh(sorting: Sorting) {
        this.currentSorting = sorting
        paginator.refresh()
    }

    override fun refreshComments() {
        paginator.refreshPage()
    }

    override fun setLoaderCallbacks(loaderCallbacks: CommentsLoader.Callbacks?) {
        this.loaderCallbacks = loaderCallbacks
    }

    override fun setNewsDetailsData(newsId: Long, regionId: Int) {
        this.newsId = newsId
        this.regionId = regionId
        val newComments = commentsFacade.getNewCommentsList(newsId, regionId)
        newCommentDisposable.add(newComments
                .subscribe({ commentList ->
                    if (commentList.isNotEmpty()) {
                        // Example: 10 counted plus 3 new gives 13; the batch goes to showComments
                        // when ascending, else to addItemTop.
                        if (sorting == Sorting.ASCENDING) {
                            commentsCount += commentList.size.toLong()
                            loaderCallbacks?.showComments(commentList)
                        } else {
                            commentsCount += commentList.size.toLong()
                            loaderCallbacks?.addItemTop(commentList)
                        }
                    }
                }, IgnoreErrorConsumer))
    }

    override fun setOnFirstPageLoadListener(listener: () -> Unit) {
        paginator.setOnInitialListLoadListener(FirstPageLoadCallback(listener))
    }
}

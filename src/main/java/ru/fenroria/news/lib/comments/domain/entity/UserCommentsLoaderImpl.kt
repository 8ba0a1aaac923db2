/*
 * Loads one user's comments page by page through the facade, with a Paginator that stores pages
 * and reports progress and results to optional callbacks. The load lambda reads profileId and
 * regionId on each request, so setUserData must come before refresh or loadNextPage, or requests
 * go out with zeros. Each response updates the total count and current page before the batch is
 * handed to the facade for storage. A filter drops any comment whose id has already been accepted.
 */
package ru.fenroria.news.lib.comments.domain.entity

import io.reactivex.disposables.CompositeDisposable
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.core.entity.Paginator
import ru.fenroria.news.lib.core.interfaces.Filter

class UserCommentsLoaderImpl(private val commentsFacade: CommentsFacade) :
  UserCommentsLoader {

    override val totalCount: Int
        get() = count

    override fun setUserData(profileId: Long, regionId: Int) {
        this.profileId = profileId
        this.regionId = regionId
    }

    private val commentList: MutableList<Comment> = mutableListOf()
    private val commentDisposable = CompositeDisposable()
    private var loaderCallbacks: UserCommentsLoader.Callbacks? = null

    /**
     * Volatile because these are written inside the Rx map callback, which may run on a different
     * thread from the one reading totalCount or showing data.
     */
    @Volatile
    private var count: Int = 0

    @Volatile
    private var currentPage: Int = 0

    private var profileId: Long = 0
    private var regionId: Int = 0

    private val paginator = Paginator<UserComment>(

      { page, pageSize ->
          commentsFacade.getUserComments(profileId, page, pageSize, regionId).map {
              // The server's total, not the number of items loaded so far, is what totalCount
              // reports.
              count = it.total
              currentPage = page
              it.comments
          }
            .doOnSuccess {
                // The first page goes to saveMyComments and every later page goes to
                // addMyComments.
                if (page == 1) commentsFacade.saveMyComments(it)
                else commentsFacade.addMyComments(it)
            }
      },

      object : Paginator.ViewController<UserComment> {
          override fun showData(data: List<UserComment>) {
              // The second argument is true only when the latest loaded page was page 1, such as
              // after refresh.
              loaderCallbacks?.showComments(data, currentPage == 1)
          }

          override fun showEmptyView(isShown: Boolean) {
              // Whatever isShown is, both the empty state and the error state only hide the bottom
              // loader.
              loaderCallbacks?.showBottomLoading(false)
          }

          override fun showError(isShown: Boolean, error: Throwable?) {
              loaderCallbacks?.showBottomLoading(false)
          }

          override fun showErrorMessage(error: Throwable) {
          }

          override fun showLoading(isShown: Boolean) {
              loaderCallbacks?.showBottomLoading(isShown)
          }

          override fun showPageProgress(isShown: Boolean) {
              loaderCallbacks?.showBottomLoading(isShown)
          }

          override fun showRefreshProgress(isShown: Boolean) {
              loaderCallbacks?.showBottomLoading(isShown)
          }
      },

      // Skips comments whose id has already been loaded.
      object : Filter<UserComment> {

          val set = HashSet<Long>()

          override fun clear() {
              set.clear()
          }

          override fun filter(item: UserComment): Boolean {
              // HashSet.add returns false for an id already present, so a comment repeated on a
              // later page, for example id 42 on pages 1 and 2, is kept only once.
              return set.add(item.id)
          }
      },
      true
    )

    override val userCommentsList: List<UserComment>
        get() = paginator.currentData

    override fun refresh() {
        commentList.clear()
        paginator.refresh()
    }

    override fun loadNextPage() {
        paginator.loadNextPage()
    }

    override fun cancel() {
        paginator.cancel()
        commentDisposable.dispose()
    }

    override fun setLoaderCallbacks(callbacks: UserCommentsLoader.Callbacks?) {
        this.loaderCallbacks = callbacks
    }

}

/*
 * Presenter for a paged list of a user's comments, driven by a UserCommentsLoader whose callbacks
 * are registered in loadComments. A user id of 0 is turned into the current user's profile id
 * before the loader is given the user and refreshed. The first page replaces the list with a title
 * row holding the loader's total count, and later pages are appended at the bottom.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import io.reactivex.disposables.Disposable

import moxy.InjectViewState

import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentTitle
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.profile.presentation.view.UserCommentsFragmentView

@InjectViewState
class UserCommentsFragmentPresenter(
        private val profileFacade: ProfileFacade,
        private val userCommentsLoader: UserCommentsLoader,
        private val commentsFacade: CommentsFacade
) : BasePresenter<UserCommentsFragmentView>() {

    private var disposable: Disposable? = null

    /**
     * The list is typed Any because it mixes one CommentTitle header with UserComment rows.
     */
    private fun onCommentsLoaded(comments: List<UserComment>, count: Int) {
        val result = mutableListOf<Any>()

        result += CommentTitle(count)
        result.addAll(comments)
        viewState.replaceComments(result)
    }

    private fun updateUserData(userId: Long) {
        userCommentsLoader.setUserData(userId, 0)
        userCommentsLoader.refresh()


    }

    private fun onProfileIdLoaded(id: Long) {
        updateUserData(id)
    }


    /**
     * Callbacks are registered before the loader is given the user and refreshed below, so the
     * results of that refresh have a receiver.
     */
    fun loadComments(userId: Long) {
        userCommentsLoader.setLoaderCallbacks(object : UserCommentsLoader.Callbacks {
            override fun showBottomLoading(isShown: Boolean) {
                viewState.showBottomLoading(isShown)
            }

            override fun showComments(comments: List<UserComment>, isFirstPage: Boolean) {
                if (isFirstPage) {
                    onCommentsLoaded(comments, userCommentsLoader.totalCount)
                } else {
                    viewState.addCommentsToBottom(comments)
                }

            }

        })
        // 0 stands for the current user. An id string that is not a number also maps to 0, and a
        // failed lookup is only printed, so updateUserData is never called.
        if (userId == 0L) {
            disposable = profileFacade.getMyProfileId()
                    .map { it.toLongOrNull() ?: 0L }
                    .subscribe(
                            // and then update comments for this user
                            { onProfileIdLoaded(it) },
                            { it.printStackTrace() }
                    )
        } else {
            updateUserData(userId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        userCommentsLoader.cancel()
        disposable?.dispose()
    }

    fun onNextPage() {
        userCommentsLoader.loadNextPage()
    }

    fun onRefresh() {
        userCommentsLoader.refresh()
    }

}

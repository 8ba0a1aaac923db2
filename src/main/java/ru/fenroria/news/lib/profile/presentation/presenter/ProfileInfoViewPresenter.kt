/*
 * Presenter for a profile info widget that shows a loading state, then either the user's profile
 * or a guest view, plus a count of comment answers. The count arrives through a listener
 * subscribed in init for the presenter's whole life, while loadAnswers only asks the facade to
 * reload it. loadUserData picks a spinner, cached data or the guest view from the cached profile
 * and flags, and reloads the profile in every case except while a load is already running.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import io.reactivex.disposables.Disposable

import moxy.InjectViewState

import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.domain.exception.AuthorizationRequiredException
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.facade.screen.MyUserProfileScreen
import ru.fenroria.news.lib.profile.presentation.view.ProfileInfoWidgetView

@InjectViewState
class ProfileInfoViewPresenter(
        private val router: CustomRouter,
        private val profileFacade: ProfileFacade,
        private val commentsFacade: CommentsFacade
) : BasePresenter<ProfileInfoWidgetView>() {

    private var userProfile: UserProfile? = null
    private var isLoading: Boolean = false
    private var isGuest: Boolean = false
    /**
     * Last answers count from the listener, shown again at the start of each profile load before
     * fresh data arrives.
     */
    private var count: Int = 0

    private var commentsDisposable: Disposable? = null

    init {
        commentsDisposable?.dispose()
        commentsDisposable = commentsFacade.getAnswersCountListener().subscribe(fun(answersCount: Int) {
            count = answersCount
            viewState.showAnswerComments(answersCount)
        }, fun(it: Throwable) {
        })

    }

    override fun onDestroy() {
        commentsDisposable?.dispose()
        super.onDestroy()
    }


    private fun loadAnswers() {
        commentsFacade.loadAnswersCount()
                .subscribe()
                .addToComposite()
    }

    /**
     * An empty profile means guest, and isGuest is stored so that the next loadUserData call takes
     * the guest branch.
     */
    private fun handleUserProfile(profile: UserProfile) {
        isLoading = false
        viewState.showLoading(isLoading)
        userProfile = profile
        if (profile.isEmpty) {
            viewState.showGuest()
        } else {
            viewState.showUserProfile(profile)
        }
        isGuest = profile.isEmpty
    }

    /**
     * Any error ends loading and shows the guest view. Only AuthorizationRequiredException also
     * clears the stored profile, and the outcome of that clear is ignored.
     */
    private fun onUserProfileError(e: Throwable) {
        if (e is AuthorizationRequiredException) {
            profileFacade.clearUserProfile()
                    .subscribe({ }, { })
                    .addToComposite()
        }
        isLoading = false
        isGuest = true
        viewState.showLoading(isLoading)
        viewState.showGuest()
    }

    private fun loadUserProfile() {
        viewState.showAnswerComments(count)
        profileFacade.getUserProfile(false)
                .subscribe({ handleUserProfile(it) }, { onUserProfileError(it) })
                .addToComposite()
        loadAnswers()
    }

    /**
     * Example: a first call with nothing cached sets isLoading and starts a load. A call before it
     * finishes only shows the spinner again. After a non-empty profile loads, the next call shows
     * it at once and reloads in the background.
     */
    fun loadUserData() {
        if (userProfile == null && !isLoading) {
            isLoading = true
            loadUserProfile()
            viewState.showLoading(isLoading)
        } else if (isLoading) {
            viewState.showLoading(isLoading)
        } else if (userProfile != null && !isGuest) {
            viewState.showLoading(false)
            viewState.showUserProfile(userProfile!!)
            loadUserProfile()
        } else {
            viewState.showLoading(false)
            viewState.showGuest()
            loadUserProfile()
        }
    }

    /**
     * Returns false while a load runs, so the click is reported as not handled and no navigation
     * happens.
     */
    fun onClick(): Boolean {
        return if (isLoading) {
            false
        } else {
            router.navigateTo(MyUserProfileScreen())
            true
        }
    }

}

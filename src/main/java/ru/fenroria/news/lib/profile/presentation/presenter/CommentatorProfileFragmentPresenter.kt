/*
 * Drives a commentator's profile screen. It loads either the signed-in user's profile or another
 * user's profile by id into the view, and turns taps on comments, answers, edit, logout and back
 * into router navigation. Profile loads and link resolutions go through addToComposite. The
 * answer-count listener and the answer subscriptions are kept in their own Disposable fields and
 * disposed in onDestroy. Comment taps resolve the news URL through ResolveNewsLinkInteractor
 * before navigating, so the region passed on may come from the resolved link rather than from the
 * caller.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.presentation.facade.AnswerCommentScreen
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.getNewsIdFromComments
import ru.fenroria.news.lib.core.utils.isFullUrl
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentListScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.UserProfileEditScreen
import ru.fenroria.news.lib.profile.presentation.model.CommentListParams
import ru.fenroria.news.lib.profile.presentation.view.UserProfileFragmentView

@InjectViewState
class CommentatorProfileFragmentPresenter(
    private val userId: Long,
    private val router: CustomRouter?,
    private val profileFacade: ProfileFacade,
    private val authFacade: AuthFacade,
    private val resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
    private val commentsFacade: CommentsFacade,
    private val preferencesFacade: PreferencesFacade
) : BasePresenter<UserProfileFragmentView>() {

    /**
     * Holds the answer-count listener subscription; answersCount disposes it before subscribing
     * again, so repeated calls keep a single listener.
     */
    private var mDisposable: Disposable? = null

    private var answersDisposable: Disposable? = null
    private var answersReloadDisposable: Disposable? = null

    /**
     * Success and error both clear the loading indicator that loadUserProfile turned on;
     * forceUpdate is passed straight to the facade.
     */
    private fun loadMyUserProfile(forceUpdate: Boolean) {
        addToComposite(
            profileFacade
                .getUserProfile(forceUpdate)
                .subscribe({ userProfile ->
                    viewState.showLoading(false)
                    viewState.showUserProfile(userProfile)
                }, { error ->
                    error.printStackTrace()
                    viewState.showLoading(false)
                    viewState.showError(error)
                })
        )
    }

    /**
     * Unlike loadMyUserProfile, this takes no forceUpdate flag and does not print the error.
     */
    private fun loadUserProfileById() {
        addToComposite(
            profileFacade
                .getUserProfile(userId)
                .subscribe({ userProfile ->
                    viewState.showLoading(false)
                    viewState.showUserProfile(userProfile)
                }, { error ->
                    viewState.showLoading(false)
                    viewState.showError(error)
                })
        )
    }

    private fun navigateToCommentListParams(
        newsIdLong: Long, answerCommentId: Long, regionIdInt: Int
    ) {
        router?.navigateTo(CommentListScreen(CommentListParams(newsIdLong, answerCommentId, regionIdInt)))
    }

    fun answersCount(commentsFacade: CommentsFacade) {
        mDisposable?.dispose()
        commentsFacade.loadAnswersCount().subscribe({ }, { })
        // Each emitted count is pushed to viewState.showCount, and errors are only printed.
        mDisposable = commentsFacade.getAnswersCountListener().subscribe(
            viewState::showCount, Throwable::printStackTrace
        )
        val answersObservable = commentsFacade.getUserAnswers(
            preferencesFacade.currentRegionId, preferencesFacade.getProfileId()
        )
        answersDisposable =
            answersObservable.subscribe({ }, { })
    }

    /**
     * A userId of 0 selects the signed-in user's own profile, and any other value loads that user
     * by id. The loading indicator is turned on here and turned off by whichever branch finishes,
     * on success or error.
     */
    fun loadUserProfile(forceUpdate: Boolean) {
        viewState.showLoading(true)
        if (userId == 0L) {
            loadMyUserProfile(forceUpdate)
        } else {
            loadUserProfileById()
        }
    }

    fun onAnswerClicked(commentId: Long, newsUrl: String, regionId: Int) {
        // Drops the last 10 characters of the URL, so a 40-character newsUrl leaves its first 30.
        // A URL shorter than 10 characters makes substring throw. The news id is still read from
        // the full newsUrl.
        val substring = newsUrl.substring(0, (-1) + newsUrl.length - 9)
        val newsId = newsUrl.getNewsIdFromComments()
        // Only a full URL is resolved before navigating; otherwise the caller's regionId is used
        // as is.
        if (substring.isFullUrl()) {
            addToComposite(resolveNewsLinkInteractor.resolveLink(substring).subscribe({ resolvedLink ->
                if (resolvedLink is DetailsResolvedLink) {
                    val linkRegionId = resolvedLink.regionId
                    // A link with no numeric region navigates with region 0. Resolved links of any
                    // other type, and resolve errors, do nothing.
                    navigateToCommentListParams(newsId, commentId, linkRegionId?.toIntOrNull() ?: 0)
                }
            }, { }))
        } else {
            navigateToCommentListParams(newsId, commentId, regionId)
        }
    }

    fun onAnswersButtonClicked(id: Long?, comment: String) {
        val strings = comment.split("/")
        if ("region76".contains("fontanka")) {
            router?.navigateTo(AnswerCommentScreen(id ?: 0, strings[4].toLong()))
        } else {
            // Takes the fourth part from the end of the slash-split text as the answer id:
            // "a/b/c/42/d/e/f" splits into 7 parts and gives 42. Fewer than 4 parts, or a
            // non-numeric part, throws. A null id is sent as 0.
            val answerId = strings[strings.size - 4].toLong()
            router?.navigateTo(AnswerCommentScreen(id ?: 0, answerId))
        }
    }

    /**
     * Always reports the back press as handled, whether or not a router is set.
     */
    fun onBackClicked(): Boolean {
        router?.exit()
        return true
    }

    fun onCommentClicked(commentId: Long, newsId: Long, newsUrl: String, regionId: Int) {
        // Resolve errors and link types other than the two handled below are ignored.
        addToComposite(resolveNewsLinkInteractor.resolveLink(newsUrl)
            .subscribe({
                when (it) {
                    is DetailsResolvedLink -> {
                        // A details link with an empty record id does nothing. Otherwise the
                        // link's region wins when it parses as an Int: "12" gives 12, while null
                        // or "abc" falls back to the caller's regionId, unlike onAnswerClicked,
                        // which falls back to 0.
                        if (it.recordId.isNotEmpty()) {
                            router?.let { commentRouter ->
                                val regionIdInt = it.regionId?.toIntOrNull() ?: regionId
                                commentRouter.navigateTo(
                                    CommentListScreen(
                                        CommentListParams(
                                            newsId, commentId, regionIdInt
                                        )
                                    )
                                )
                            }
                        }
                    }
                    is DetailsByOldIdResolvedLink -> {
                        // Links resolved by old id always use the caller's regionId.
                        router?.navigateTo(
                            CommentListScreen(
                                CommentListParams(
                                    newsId, commentId, regionId
                                )
                            )
                        )
                    }
                    else -> {
                    }
                }
            }, { }))
    }

    /**
     * These three subscriptions are held outside addToComposite, so they are disposed here
     * explicitly.
     */
    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
        answersDisposable?.dispose()
        answersReloadDisposable?.dispose()
    }

    fun onEditClicked(): Boolean {
        router?.navigateTo(UserProfileEditScreen())
        return true
    }

    fun onErrorButtonClicked() {
        loadUserProfile(true)
    }

    /**
     * The first attach loads the profile with forceUpdate set to true, the same call the error
     * button makes.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserProfile(true)
    }

    fun onLogoutClicked(): Boolean {
        // When logout reports true, the stored profile is cleared first. When it reports false,
        // the chain still succeeds with false, so the screen exits in both cases and only an error
        // keeps it open. The method returns true before the logout completes.
        addToComposite(authFacade.logOut().flatMap { isLoggedOut ->
            if (isLoggedOut) {
                profileFacade.clearUserProfile()
            } else Single.just(isLoggedOut)
        }.subscribe(
            {
                router?.exit()
            }, { }
        ))
        return true
    }

    /**
     * Always reloads the profile with forceUpdate true. Only whether answersToRemove is empty
     * matters here: a non-empty list clears pending answers and starts a new getUserAnswers
     * subscription for the current region and profile.
     */
    fun onRefresh(answersToRemove: List<Long> = emptyList()) {
        loadUserProfile(true)
        if (answersToRemove.isNotEmpty()) {
            commentsFacade.cleanAndDeletePendingAnswers()
            val answersWatch = commentsFacade.getUserAnswers(
                preferencesFacade.currentRegionId, preferencesFacade.getProfileId()
            )
            // The new subscription is stored in answersReloadDisposable, which onDestroy disposes.
            answersReloadDisposable = answersWatch.subscribe(
                { }, { }
            )
        }
    }

}

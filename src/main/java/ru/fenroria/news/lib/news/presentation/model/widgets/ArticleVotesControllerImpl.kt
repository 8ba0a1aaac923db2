/*
 * Loads an article's vote counts through one interactor and sends the user's vote through another,
 * reporting to a single listener. load sets isLoading and stores the news and region ids. A vote
 * made before loading ends is held in pendingVote and replayed by both load callbacks. A sent vote
 * sets isVoting until the result or error callback clears it, and a confirmed vote is added to the
 * stored counts locally. Every subscription goes into one CompositeDisposable, which onDestroy
 * disposes.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.fenroria.news.lib.core.analytics.logArticleVote
import ru.fenroria.news.lib.news.domain.entities.containers.ArticleVotesContainer
import ru.fenroria.news.lib.news.domain.interactor.GetArticleVotesInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor

class ArticleVotesControllerImpl(
    private val getArticleVotesInteractor: GetArticleVotesInteractor,
    private val sendUserVoteInteractor: SendUserVoteInteractor
) : ArticleVotesController {
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var controllerListener: ArticleVotesController.Listener? = null

    var votesContainer: ArticleVotesContainer? = null
    var newsId: Long? = null
    var isLoading: Boolean = false
    var regionId: Int = 0
    var isVoting: Boolean = false
    /**
     * Holds only the latest vote made while loading, because a newer vote replaces an older one.
     */
    var pendingVote: String? = null

    private fun updateListener() {
        val votesContainer = this.votesContainer

        // A missing or empty container produces no listener call at all.
        if (votesContainer != null && votesContainer.votes.isNotEmpty()) {
            controllerListener?.showVotes(votesContainer)
        }
    }

    override fun load(newsId: Long?, recordAlias: String?, regionId: Int) {
        this.isLoading = true
        this.newsId = newsId
        this.regionId = regionId

        val disposable: Disposable = getArticleVotesInteractor
            .getArticleVotes(newsId, recordAlias, regionId)
            .subscribe(VotesLoadedCallback(), VotesLoadErrorCallback())

        // Earlier load subscriptions are not cancelled here; each one updates the shared state
        // when it completes.
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        this.controllerListener = null
        // A disposed CompositeDisposable disposes anything added to it later, so the controller
        // can't load or vote after this.
        compositeDisposable.dispose()
    }

    override fun removeListener(listener: ArticleVotesController.Listener) {
        // Only the current listener is cleared, so a stale view removing itself does not detach a
        // newer one.
        if (this.controllerListener == listener) {
            this.controllerListener = null
        }
    }

    override fun setListener(listener: ArticleVotesController.Listener) {
        controllerListener = listener

        // During a load, the new listener gets its counts from the load callback instead.
        if (!isLoading) {
            updateListener()
        }
    }

    /**
     * isVoting is set while a vote request is in flight, so a second vote is ignored until it completes.
     */
    override fun vote(vote: String) {
        if (isVoting) return
        // While the votes load, the vote waits for them: sent now, its result would be added to
        // no votes and then overwritten by counts read before it.
        if (isLoading) {
            pendingVote = vote
            // Progress stays on until the replayed vote's result or error callback turns it off.
            this.controllerListener?.showVotingProgress(true)
            return
        }
        isVoting = true

        this.controllerListener?.showVotingProgress(true)
        // newsId must already be set by load or setNewsId before a vote reaches this point.
        val disposable = sendUserVoteInteractor.sendVote(newsId!!, regionId, vote)
            .subscribe(VoteResultCallback(vote), VoteErrorCallback())

        compositeDisposable.add(disposable)
    }

    override fun setNewsId(newsId: Long) {
        this.newsId = newsId
    }

    private fun sendPendingVote() {
        pendingVote?.let {
            // The field is cleared before voting so that each pending vote is sent once.
            pendingVote = null
            vote(it)
        }
    }

    private inner class VotesLoadedCallback : Consumer<ArticleVotesContainer> {

        override fun accept(votes: ArticleVotesContainer) {
            isLoading = false
            votesContainer = votes
            updateListener()
            sendPendingVote()
        }
    }

    private inner class VotesLoadErrorCallback : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            isLoading = false
            // A failed load still replays the pending vote, which then has no stored counts to be
            // added to.
            updateListener()
            sendPendingVote()
        }
    }

    private inner class VoteResultCallback(private val vote: String) : Consumer<Boolean> {

        override fun accept(voteIsFixed: Boolean) {
            isVoting = false
            if (voteIsFixed) {
                // If no container was loaded, it stays null and updateListener shows nothing.
                votesContainer = votesContainer?.addVote(vote)
                updateListener()
                logArticleVote(vote)
            } else {
                controllerListener?.onUserVoteFailed()
            }

            controllerListener?.showVotingProgress(false)
        }
    }

    private inner class VoteErrorCallback : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            isVoting = false
            controllerListener?.showVotingProgress(false)
            controllerListener?.onUserVoteFailed()
        }
    }
}

/*
 * Drives a poll widget: it shows the title and image, picks a display state from the user's
 * authorization and the server's poll result, and lets that state draw answers and buttons on an
 * optional view. handlePoll must run first, because it sets pollItem, which sendPollData reads
 * later. It either installs the login-required state or starts a fetch, and in both cases draws
 * the current state at once with an empty result. Fetch and vote responses both pass through
 * handleData, which swaps the state and draws again. detachView disposes all subscriptions
 * together.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.news.domain.entities.GetPollParams
import ru.fenroria.news.lib.news.domain.entities.SendPollParams
import ru.fenroria.news.lib.news.domain.entities.details.PollItem
import ru.fenroria.news.lib.news.domain.entities.details.PollResult
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor
import ru.fenroria.news.lib.news.presentation.model.details.PollAnswerViewItem
import ru.fenroria.news.lib.news.presentation.view.PollView

class PollImagePresenter(private val newsId: Long, private val getPollDataInteractor: GetPollDataInteractor,
    private val sendPollDataInteractor: SendPollDataInteractor, private val authFacade: AuthFacade) {

    private var view: PollView? = null
    /**
     * Holds every fetch and send subscription, so detachView can cancel them all in one call.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    private lateinit var pollItem: PollItem
    /**
     * Starts as EmptyPoll, so the first draw in handlePoll shows plain answers with no controls
     * while the fetch is pending.
     */
    private var pollState: Poll = EmptyPoll()


    private fun addToComposite(d: Disposable) {
        this.disposable.add(d)
    }

    private fun getPollData(item: PollItem) {
        val params = GetPollParams(newsId, item.pollId)

        // The error callback is empty, so a failed fetch leaves whatever state is already shown.
        val d = getPollDataInteractor.getPollData(params)
                .subscribe({
                    handleData(it, item)
                }, { })
        addToComposite(d)
    }

    private fun handleData(data: PollResult, pollItem: PollItem) {
        // Example: status "active" with no voted answers gives ActivePoll. Status "active" with
        // votedAnswers ["a"] but an empty answers map gives HiddenPoll. Any other status gives
        // AnsweredPoll.
        pollState = if (data.votedAnswers.isEmpty() && data.status=="active") {
            ActivePoll()
        } else {
            if (data.answers.isEmpty() && data.status=="active") {
                HiddenPoll()
            } else {
                AnsweredPoll()
            }
        }

        pollState.initPoll(pollItem, data)
    }

    private fun sendPollData(answers: Array<String>) {
        // Uses newsId from the lateinit pollItem rather than the constructor's newsId.
        val params = SendPollParams(pollItem.newsId, pollItem.pollId, answers)

        val d = sendPollDataInteractor.sendPollData(params)
                .subscribe({
                    handleData(it, pollItem)
                }, { })
        addToComposite(d)
    }

    fun attachView(view: PollView) {
        this.view = view
    }

    fun detachView(view: PollView) {
        // Only the view that is currently attached can clear itself, so a late detach from another
        // view leaves the current one in place.
        if (this.view == view) {
            this.view = null
            disposable.dispose()
        }
    }

    fun handlePoll(pollItem: PollItem) {
        this.pollItem = pollItem

        view?.setPollTitle(pollItem.pollTitle)
        view?.setPollImage(pollItem.pollImage!=null, pollItem.pollImage)

        // A poll for logged-in users only, seen by a guest, is never fetched.
        if (pollItem.pollOptions.isForAuthorized && !authFacade.isUserAuthorized()) {
            pollState = AuthorizedPoll()
        } else {
            getPollData(pollItem)
        }
        // In the fetch branch this draws the previous state (EmptyPoll on the first call) with
        // empty data, until handleData replaces it.
        pollState.initPoll(pollItem, PollResult.empty())
    }

    @Suppress("unused")
    fun onButtonClicked() {
        pollState.onButtonClicked()
    }

    fun onOptionSelected(answerId: String) {
        pollState.onAnswerSelected(answerId)
    }

    /**
     * Each state draws itself through initPoll. Only ActivePoll overrides the button handler and
     * reacts to selections.
     */
    interface Poll {
        fun initPoll(pollItem: PollItem, pollResult: PollResult)

        fun onAnswerSelected(answerId: String)

        fun onButtonClicked() {}
    }

    /**
     * Marks voted answers as chosen; with the empty result that handlePoll passes, none are
     * marked.
     */
    inner class EmptyPoll : Poll {

        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {

            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(it.answerId, it.content, pollResult.votedAnswers.toSet().contains(it.answerId), PollAnswerViewItem.Button.NONE, false, 0L, false)
            })
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {}
    }

    /**
     * Same as EmptyPoll, plus the poll notification, for results the server withholds after a
     * vote.
     */
    inner class HiddenPoll : Poll {
        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(it.answerId, it.content, pollResult.votedAnswers.toSet().contains(it.answerId), PollAnswerViewItem.Button.NONE, false, 0L, false)
            })
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            view?.showPollNotification(true)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {}
    }

    inner class ActivePoll : Poll {

        private var answers: Answers? = null
        /**
         * Returns the chosen IDs as a fresh array, or an empty one before initPoll has picked a
         * collector.
         */
        private val answersCount
            get() = answers?.answers?: arrayOf()

        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            // Multiple choice collects answers until the button is pressed; single choice sends on
            // the first pick.
            val type = if (pollItem.pollOptions.isMultipleChoice) {
                answers = MultipleAnswers()
                PollAnswerViewItem.Button.CHECKBOX
            } else {
                answers = SingleAnswer()
                PollAnswerViewItem.Button.RADIOBUTTON
            }

            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(it.answerId, it.content, false, type, false, 0L, false)
            })
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {
            answers?.onAnswerSelected(answerId)
        }

        override fun onButtonClicked() {
            sendPollData(answersCount)
        }
    }

    inner class AuthorizedPoll : Poll {
        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(it.answerId, it.content, false, PollAnswerViewItem.Button.NONE, false, 0L, false)
                })
            view?.setAuthorizedButton(true)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {}
    }


    inner class AnsweredPoll : Poll {

        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {

            view?.setAnswers(pollItem.answerList.map {
                // Raw counts are used when totalAsNumber is set or the poll allows multiple
                // choice. Otherwise the value is a percentage rounded half up: 3 of 8 votes gives
                // 37.5 + 0.5, which truncates to 38. A totalCount of 0 yields 0 instead of
                // dividing by zero.
                val number = if (pollResult.totalAsNumber || pollItem.pollOptions.isMultipleChoice) {
                    pollResult.answers[it.answerId] ?: 0L
                } else {
                    if (pollResult.totalCount!=0L)
                        ((pollResult.answers[it.answerId]?:0L) * 100f / pollResult.totalCount) + 0.5
                    else 0
                }.toLong()
                PollAnswerViewItem(it.answerId, it.content, it.answerId in pollResult.votedAnswers.toSet(), PollAnswerViewItem.Button.NONE, pollResult.totalAsNumber, number, true)
            } )
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            // The total is shown only when at least one vote exists.
            view?.setTotalNumber(pollResult.totalCount > 0L, pollResult.totalCount)
        }

        override fun onAnswerSelected(answerId: String) {
        }
    }

    private inner class SingleAnswer : Answers() {

        override fun onAnswerSelected(answerId: String) {
            currentAnswers.clear()
            currentAnswers.add(answerId)
            // Sends a one-element array straight away; the server's response then switches the
            // state through handleData.
            sendPollData(answers)
        }
    }

    private inner class MultipleAnswers : Answers() {

        /**
         * Toggles membership. Example: pick a, pick b, pick a again leaves {b}, so the button
         * stays visible.
         */
        override fun onAnswerSelected(answerId: String) {
            if (currentAnswers.contains(answerId))
                currentAnswers.remove(answerId)
            else
                currentAnswers.add(answerId)
            view?.showButton(currentAnswers.size>0)
        }
    }

    abstract class Answers {
        /**
         * A HashSet drops duplicates but does not keep selection order, so the order of the sent
         * IDs is unspecified.
         */
        protected var currentAnswers: MutableSet<String> = HashSet()
        abstract fun onAnswerSelected(answerId: String)
        /**
         * Builds a new array on every read, so callers never hold the live set.
         */
        val answers
            get() = currentAnswers.toTypedArray()
    }
}

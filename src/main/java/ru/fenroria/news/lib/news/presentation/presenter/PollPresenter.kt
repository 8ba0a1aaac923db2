/*
 * Drives a news poll widget as a state machine that pushes answer rows, buttons and totals to an
 * attached PollView. handlePoll stores the poll and shows its title and image. It then either
 * switches to a sign-in state or requests results, and each result reply picks an active, hidden
 * or answered state whose initPoll renders the view. Clicks and selections are forwarded to the
 * current state, and only ActivePoll acts on them, gathering choices in a single or multiple
 * choice set and sending them. The send reply goes through the same state selection, and every
 * subscription sits in one composite disposed on detach.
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

class PollPresenter(
    private val newsId: Long,
    private val getPollDataInteractor: GetPollDataInteractor,
    private val sendPollDataInteractor: SendPollDataInteractor,
    private val authFacade: AuthFacade
) {

    private var view: PollView? = null
    /**
     * Collects every fetch and send subscription so that detachView can cancel them together.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    private var pollState: Poll = EmptyPoll()
    /**
     * Set by handlePoll and read by sendPollData, which is reachable only from ActivePoll, a state
     * entered after handlePoll has run.
     */
    private lateinit var pollItem: PollItem

    private fun addToComposite(disposable: Disposable) {
        this.disposable.add(disposable)
    }

    private fun getPercent(totalNumberOfVotes: Long, votesCurrentItem: Long): Long {
        // Adds 0.5 before truncating, so the share rounds half up: 1 of 3 votes gives 33.83 and
        // becomes 33, while 2 of 3 gives 67.17 and becomes 67.
        return (votesCurrentItem * 100.0f / totalNumberOfVotes + 0.5).toLong()
    }

    private fun getPollData(pollItem: PollItem) {
        addToComposite(
            getPollDataInteractor
                .getPollData(GetPollParams(newsId, pollItem.pollId))
                .subscribe({ data -> handleData(data, pollItem) }, {})
        )
    }

    private fun handleData(data: PollResult, pollItem: PollItem) {
        // No voted answers on an active poll means the user may still vote. Votes with an empty
        // count map on an active poll means the counts are hidden. Everything else, such as any
        // non-active status, shows results.
        pollState = when {
            (data.votedAnswers.isEmpty()
                    && data.status == "active") -> {
                ActivePoll()
            }
            (data.answers.isEmpty()
                    && data.status == "active") -> {
                HiddenPoll()
            }
            else -> AnsweredPoll()
        }
        pollState.initPoll(pollItem, data)
    }

    private fun sendPollData(answers: Array<String>) {
        addToComposite(
            sendPollDataInteractor
                .sendPollData(
                    SendPollParams(
                        pollItem.newsId,
                        pollItem.pollId,
                        answers
                    )
                )
                .subscribe({ data -> handleData(data, pollItem) }, {})
        )
    }

    // Never returns zero so that it can be used as a divisor
    private fun totalNumberOfVotes(pollResult: PollResult): Long {
        // Sums the counts over all answers: {a:2, b:3} gives 5, and an empty map gives 0, which is
        // then replaced.
        var sumOfLong = pollResult.answers.values.sum()
        if (sumOfLong == 0L) {
            sumOfLong = 1L
        }
        return sumOfLong
    }

    fun attachView(view: PollView) {
        this.view = view
    }

    fun detachView(view: PollView) {
        // Ignores a detach from a view other than the attached one, so a late detach from an old
        // view cannot clear a newer view.
        if (this.view == view) {
            this.view = null
            disposable.dispose()
        }
    }

    fun handlePoll(pollItem: PollItem) {
        this.pollItem = pollItem
        view?.setPollTitle(pollItem.pollTitle)
        view?.setPollImage(pollItem.pollImage != null, pollItem.pollImage)
        // Results are requested unless the poll is restricted to authorized users and the user is
        // not signed in.
        if (!(pollItem.pollOptions.isForAuthorized && !authFacade.isUserAuthorized())) {
            getPollData(pollItem)
        } else {
            pollState = AuthorizedPoll()
        }
        // Renders the current state at once with an empty result. On the first call that is
        // EmptyPoll, or AuthorizedPoll when sign-in is required.
        pollState.initPoll(pollItem, PollResult.empty())
    }

    fun onButtonClicked() {
        pollState.onButtonClicked()
    }

    fun onOptionSelected(answerId: String) {
        pollState.onAnswerSelected(answerId)
    }

    /**
     * Starting state: plain rows with voted answers marked, and no button, sign-in button or
     * total.
     */
    internal inner class EmptyPoll : Poll {
        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(
                    it.answerId,
                    it.content,
                    it.answerId in pollResult.votedAnswers.toSet(),
                    PollAnswerViewItem.Button.NONE,
                    false, 0L, false
                )
            })
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {}
    }

    /**
     * Rendered like EmptyPoll, but it also turns on the poll notification, and no counts or
     * percents are shown.
     */
    internal inner class HiddenPoll : Poll {
        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            val button  = PollAnswerViewItem.Button.NONE
            view?.setAnswers(
                pollItem.answerList.map {
                    PollAnswerViewItem(
                        it.answerId,
                        it.content,
                        it.answerId in pollResult.votedAnswers.toSet(),
                        button,
                        false, 0L, false
                    )
                }
            )
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            view?.showPollNotification(true)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {}
    }

    internal inner class AnsweredPoll : Poll {
        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            val button  = PollAnswerViewItem.Button.NONE
            view?.setAnswers(pollItem.answerList.map {
                // This is the summed count over all answers, at least 1, and it is the same for
                // every row.
                val totalNumberOfVotes = totalNumberOfVotes(pollResult)
                val votesCurrentItem = pollResult.answers[it.answerId] ?: 0L
                // Single choice: share of the total count; multiple choice: share of all votes;
                // otherwise the raw number of votes
                val percent =
                    if (!pollResult.totalAsNumber && !pollItem.pollOptions.isMultipleChoice) {
                        // With a single choice and totalCount 10, an answer with 3 votes gives
                        // 30.5, which becomes 30. With multiple choice and counts {a:3, b:4},
                        // answer a gives 43. When totalAsNumber is set, the raw count is shown.
                        if (pollResult.totalCount != 0L) {
                            ((pollResult.answers[it.answerId] ?: 0L) * 100.0f / pollResult.totalCount + 0.5)
                                .toLong()
                        } else {
                            0L
                        }
                    } else if (!pollResult.totalAsNumber && pollItem.pollOptions.isMultipleChoice) {
                        getPercent(totalNumberOfVotes, votesCurrentItem)
                    } else {
                        pollResult.answers[it.answerId] ?: 0L
                    }
                PollAnswerViewItem(
                    it.answerId,
                    it.content,
                    it.answerId in pollResult.votedAnswers.toSet(),
                    button,
                    pollResult.totalAsNumber, percent, true
                )
                    .apply {
                        // These carry the summed total and the row's own count, not totalCount.
                        this.totalNumberOfVotes = totalNumberOfVotes
                        this.votesCurrentItem = votesCurrentItem
                    }
            })
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            // The total line appears only when totalCount is positive.
            view?.setTotalNumber(pollResult.totalCount > 0, pollResult.totalCount)
        }

        override fun onAnswerSelected(answerId: String) {}
    }

    /**
     * Shown when sign-in is required: rows are unmarked and have no controls, and the sign-in
     * button is turned on.
     */
    internal inner class AuthorizedPoll : Poll {
        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            val button = PollAnswerViewItem.Button.NONE
            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(
                    it.answerId,
                    it.content,
                    false,
                    button, false, 0L, false
                )
            })
            view?.setAuthorizedButton(true)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {}
    }

    internal inner class ActivePoll : Poll {
        /**
         * Stays null until initPoll picks the choice type, so selections made before then are
         * dropped.
         */
        private var answers: Answers? = null

        override fun initPoll(pollItem: PollItem, pollResult: PollResult) {
            val button: PollAnswerViewItem.Button
            // Each initPoll creates a new set, which discards earlier selections.
            if (pollItem.pollOptions.isMultipleChoice) {
                answers = MultipleChoiceAnswers()
                button = PollAnswerViewItem.Button.CHECKBOX
            } else {
                answers = SingleChoiceAnswers()
                button = PollAnswerViewItem.Button.RADIOBUTTON
            }
            view?.setAnswers(pollItem.answerList.map {
                PollAnswerViewItem(
                    it.answerId,
                    it.content,
                    false,
                    button, false, 0L, false
                )
            })
            view?.showButton(false)
            view?.setAuthorizedButton(false)
            view?.setTotalNumber(false)
        }

        override fun onAnswerSelected(answerId: String) {
            answers?.onAnswerSelected(answerId)
        }

        override fun onButtonClicked() {
            // Sends an empty array if initPoll has not yet created a set.
            sendPollData(answers?.answers ?: emptyArray())
        }

    }

    /**
     * onButtonClicked defaults to doing nothing, and ActivePoll is the only state that overrides
     * it.
     */
    internal interface Poll {
        fun initPoll(pollItem: PollItem, pollResult: PollResult)

        fun onAnswerSelected(answerId: String)

        fun onButtonClicked() {}
    }

    internal abstract class Answers {

        /**
         * Because this is a hash set, an answer id is stored at most once, and the array order
         * does not follow selection order.
         */
        protected var currentAnswers: MutableSet<String> = hashSetOf()

        /**
         * Each read builds a new array from the set.
         */
        val answers: Array<String>
            get() = currentAnswers.toTypedArray()

        abstract fun onAnswerSelected(answerId: String)

    }

    // Single choice: the vote is sent as soon as an answer is selected
    private inner class SingleChoiceAnswers : Answers() {
        override fun onAnswerSelected(answerId: String) {
            // Clearing before adding keeps at most one id, and selecting the same answer again
            // sends it again.
            currentAnswers.clear()
            currentAnswers.add(answerId)
            sendPollData(answers)
        }
    }

    // Multiple choice: toggles the answer and shows the button while something is selected
    private inner class MultipleChoiceAnswers : Answers() {
        override fun onAnswerSelected(answerId: String) {
            if (currentAnswers.contains(answerId)) {
                currentAnswers.remove(answerId)
            } else {
                currentAnswers.add(answerId)
            }
            // After selecting a, then b, then a again, the set is {b} and the button stays
            // visible; when the set is emptied, the button is hidden.
            view?.showButton(currentAnswers.size > 0)
        }
    }

}

/*
 * Runs a yes/no quiz as a small state machine of start screen, question, answered question and
 * result. Each state's show() pushes its screen to the attached view, and next() moves on.
 * setTestResult jumps to the answered state, and the button then advances to the next question, or
 * to the result after questionsCount questions. initTest must run before any other call that reads
 * testItem, and only the first item it receives is kept.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestItem

class YesNoTestControllerImpl: YesNoTestController {
    /**
     * Reading this before initTest throws, so initTest must come first.
     */
    private lateinit var testItem: YesNoTestItem
    private var view: YesNoTestView? = null
    private var currentQuestion = 0
    private var correctAnswersCount = 0
    private var currentAnswerId = 0
    /**
     * Every transition replaces this state and then calls show() on the new one.
     */
    private var currentState : TestState = StartState()


    override fun attachView(view: YesNoTestView) {
        this.view = view
    }

    override fun detachView(view: YesNoTestView) {
        if (this.view == view) {
            this.view = null
        }
    }

    override fun initTest(testItem: YesNoTestItem) {
        // A later call keeps the first item and only redraws the current state, without resetting
        // progress.
        if (!this::testItem.isInitialized) {
            this.testItem = testItem
        }
        currentState.show()
        view?.showBackgroundImage(testItem.photo)
    }

    override fun onButtonClicked() {
        currentState.next()
    }

    /**
     * Resets the score and question index and returns to the start screen; currentAnswerId is
     * overwritten by the next answer.
     */
    override fun onRefreshedClicked() {
        currentQuestion = 0
        correctAnswersCount = 0
        view?.showBackgroundImage(testItem.photo)
        currentState = StartState()
        currentState.show()
    }

    private inner class QuestionState: TestState {
        /**
         * Left empty because a question is left through setTestResult, not through the button.
         */
        override fun next() {
        }

        override fun show() {
            // If the questions list is shorter than the index, nothing is shown.
            if (testItem.questions.size > currentQuestion) {
                view?.showQuestion(testItem.questions[currentQuestion], testItem.answersOptions)
            }
        }

    }
    private inner class AnsweredQuestionState: TestState {
        override fun next() {
            currentQuestion++
            currentState = if (currentQuestion >= testItem.questionsCount) {
                ResultState()
            } else {
                QuestionState()
            }
            currentState.show()
        }

        override fun show() {
            if (testItem.questions.size > currentQuestion) {
                view?.showAnsweredQuestion(testItem.questions[currentQuestion], testItem.answersOptions, currentAnswerId)
            }
        }
    }
    private inner class ResultState: TestState {
        override fun next() {
        }

        override fun show() {
            // Takes the first result whose correctAnswersCount is at least the score, relying on
            // list order: thresholds 1, 3, 5 with a score of 2 show the entry with 3. If none
            // matches, nothing is shown.
            for (i in testItem.results.indices)
                if (correctAnswersCount <= testItem.results[i].correctAnswersCount) {
                    view?.showResult(testItem.results[i], "$correctAnswersCount/${testItem.questionsCount}")
                    return
                }
        }
    }
    private inner class StartState: TestState {
        override fun next() {
            currentState = QuestionState()
            currentState.show()
        }

        override fun show() {
            view?.showStartScreen(testItem.description)
        }
    }

    interface TestState {
        fun next()
        fun show()
    }

    /**
     * Stores the chosen answer so the answered screen can mark it, then switches to that screen
     * from whichever state is current.
     */
    override fun setTestResult(answerId: Int, isCorrect: Boolean) {
        currentAnswerId = answerId
        if (isCorrect) {
            correctAnswersCount++
        }
        currentState = AnsweredQuestionState()
        currentState.show()
    }
}

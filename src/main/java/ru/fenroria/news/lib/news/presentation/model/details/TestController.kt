/*
 * Declares how answers across a group of tests are tracked. Each answer is stored under its test
 * id, and a final result becomes available once every test has one. A TestListener hears when the
 * tests finish or are refreshed, and any number of EventListeners hear about refreshes.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import ru.fenroria.news.lib.news.domain.entities.containers.TestResultContainer
import ru.fenroria.news.lib.news.domain.entities.details.TestResult

interface TestController {

    companion object {
        /**
         * Returned by getTestResult(testId) when no answer has been recorded for that id.
         */
        const val NO_ANSWER = -1
    }

    fun setTestResultContainer(container: TestResultContainer)
    fun getTestResult(testId: String): Int
    fun getTestResult(): TestResult?
    fun setTestResult(testId: String, answer: Int, position: Int, isCorrect: Boolean)
    fun setTestListener(listener: TestListener?)
    fun removeEventListener(eventListener: EventListener)
    fun onRefreshedClicked()
    fun addEventListener(eventListener: EventListener)
    fun clear()

    interface TestListener {
        fun onTestFinished(position: Int)
        fun onTestRefreshed(position: Int)
    }

    interface EventListener {
        fun onTestRefreshed()
    }

}

/*
 * Records one answer per test id, counts the correct ones, and tracks the lowest and highest list
 * positions seen. When the number of answered ids reaches the container's totalCount, the single
 * TestListener gets the position just after the last test. A refresh clears the answers and the
 * count, notifies every EventListener, and then reports the first position. setTestResultContainer
 * must be called before answers arrive, or finishing is never detected and no result is built.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import ru.fenroria.news.lib.news.domain.entities.containers.TestResultContainer
import ru.fenroria.news.lib.news.domain.entities.details.TestResult

class TestControllerImpl : TestController {
    private var testResultContainer: TestResultContainer? = null
    private val testAnswersMap = HashMap<String, Int>()
    private var testListener: TestController.TestListener? = null
    /**
     * Both start at extremes so the first recorded position replaces them; clear() does not reset
     * them, so they keep spanning every position recorded so far.
     */
    private var firstTestPosition = Integer.MAX_VALUE
    private var lastTestPosition = -1
    private var correctAnswers = 0
    private val eventListeners = HashSet<TestController.EventListener>()

    override fun setTestResultContainer(container: TestResultContainer) {
        testResultContainer = container
    }

    override fun getTestResult(testId: String): Int {
        return testAnswersMap[testId] ?: TestController.NO_ANSWER
    }

    override fun getTestResult(): TestResult? {
        val testResultContainerTmp = testResultContainer ?: return null
        if (testResultContainerTmp.totalCount == 0) return null
        // A result exists only when every test has an answer; answering the same id again
        // overwrites its entry, so the map size does not grow.
        if (testAnswersMap.size != testResultContainerTmp.totalCount) return null

        // The list is copied before sorting by maxThreshold ascending, so the loop below picks the
        // tightest band: thresholds 2, 5, 10 with 4 correct answers give the entry with 5.
        val resultTmp = testResultContainerTmp.testResultsList.toMutableList()
        if (resultTmp.size > 1) {
            resultTmp.sortBy { it.maxThreshold }
        }

        var testResult: TestResult? = null
        for (it in resultTmp) {
            if (correctAnswers <= it.maxThreshold) {
                testResult = it
                break
            }
        }
        // Writes a score text such as 4/10 into the chosen entry; if the count exceeds every
        // threshold, nothing matches and null is returned.
        testResult?.result = "$correctAnswers/${testResultContainerTmp.totalCount}"
        return testResult
    }

    override fun setTestResult(testId: String, answer: Int, position: Int, isCorrect: Boolean) {
        testAnswersMap[testId] = answer
        if (isCorrect) correctAnswers++
        if (position < firstTestPosition) { // избавиться от сравнений на каждый тест
            firstTestPosition = position
        }
        if (position > lastTestPosition) { // избавиться от сравнений на каждый тест
            lastTestPosition = position
        }
        // Elvis binds tighter than ==, so with no container the size is compared against -1, which
        // never matches, and the listener is not called.
        if (testAnswersMap.size == testResultContainer?.totalCount ?: TestController.NO_ANSWER) {
            // Reports the position after the highest one seen; tests at positions 3 to 7 give 8.
            testListener?.onTestFinished(lastTestPosition + 1)
        }
    }

    /**
     * Answers are cleared before notifying, so listeners that query getTestResult(testId) inside
     * the callbacks already get NO_ANSWER.
     */
    override fun onRefreshedClicked() {
        clear()
        notifyRefreshEvent()
        testListener?.onTestRefreshed(firstTestPosition)
    }

    override fun setTestListener(listener: TestController.TestListener?) {
        testListener = listener
    }

    override fun removeEventListener(eventListener: TestController.EventListener) {
        eventListeners.remove(eventListener)
    }

    /**
     * Resets only the answers and the correct count; positions, container and listeners are kept.
     */
    override fun clear(){
        testAnswersMap.clear()
        correctAnswers = 0
    }
    override fun addEventListener(eventListener: TestController.EventListener) {
        eventListeners.add(eventListener)
    }

    private fun notifyRefreshEvent(){
        eventListeners.forEach {
            it.onTestRefreshed()
        }
    }
}

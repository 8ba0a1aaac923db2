package ru.fenroria.news.lib.news.presentation.model.details

import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestItem

/**
 * Drives a yes/no test for an attached view: setup, answering, advancing by button and restarting.
 */
interface YesNoTestController {
    fun attachView(view: YesNoTestView)
    fun detachView(view: YesNoTestView)
    fun initTest(testItem: YesNoTestItem)
    fun setTestResult(answerId: Int, isCorrect: Boolean)
    fun onRefreshedClicked()
    fun onButtonClicked()
}

/*
 * Holds test results with a separately stored totalCount that is not taken from the list size.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.details.TestResult

class TestResultContainer(
    val totalCount: Int,
    val testResultsList: MutableList<TestResult>
)

/*
 * A yes/no test as a details item, with answer options, a description, an optional photo,
 * questions, a stored question count and results.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class YesNoTestItem(
    val testId: String,
    val answersOptions: List<YesNoTestAnswer>,
    val description: String,
    val photo: DetailsPhotoItem?,
    val questions: List<YesNoTestQuestion>,
    val questionsCount: Int,
    val results: List<YesNoTestResult>
) : DetailsItem

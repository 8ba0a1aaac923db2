/*
 * Holds one yes/no test result: text, optional photo and correct answers count.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class YesNoTestResult(
    val correctAnswersCount: Int,
    val id: Int,
    val photo: DetailsPhotoItem?,
    val text: String
)

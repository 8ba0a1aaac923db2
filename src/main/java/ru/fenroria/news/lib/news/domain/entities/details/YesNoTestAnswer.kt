/*
 * One answer option of a yes/no test: a numeric id and its text.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class YesNoTestAnswer(
    val id: Int,
    val text: String
)

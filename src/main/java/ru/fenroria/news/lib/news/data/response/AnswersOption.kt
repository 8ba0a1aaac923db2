/*
 * Pairs an answer option's integer id with its text; neither may be null.
 */
package ru.fenroria.news.lib.news.data.response

data class AnswersOption(
    val id: Int,
    val text: String
)

/*
 * Carries one required text string, the only non-nullable field among these classes.
 */
package ru.fenroria.news.lib.comments.data.response

data class NotAnswersObject(
        val text: String
)

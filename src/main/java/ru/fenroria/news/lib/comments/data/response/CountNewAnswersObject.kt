/*
 * Holds an optional total count, which is null when not supplied.
 */
package ru.fenroria.news.lib.comments.data.response

data class CountNewAnswersObject(val total: Int? = null)

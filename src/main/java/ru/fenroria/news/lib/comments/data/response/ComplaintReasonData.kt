/*
 * A complaint reason: an optional integer id with an optional name.
 */
package ru.fenroria.news.lib.comments.data.response

data class ComplaintReasonData(val id: Int?,
                               val name: String?)

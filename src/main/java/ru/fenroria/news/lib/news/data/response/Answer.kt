/*
 * Holds one answer's id, whether it was voted for, and its vote count.
 */
package ru.fenroria.news.lib.news.data.response

data class Answer(
        val id: Long? = 0,
        val isVoted: Boolean? = false,
        val votesCount: Int? = 0)

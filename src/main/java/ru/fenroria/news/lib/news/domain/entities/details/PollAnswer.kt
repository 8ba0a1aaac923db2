/*
 * One poll choice that pairs an answer ID with its content; it is not a DetailsItem and appears
 * only inside a PollItem's answer list.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class PollAnswer(val answerId: String, val content: String)

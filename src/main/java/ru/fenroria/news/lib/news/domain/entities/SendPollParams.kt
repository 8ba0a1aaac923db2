/*
 * Bundles a record id with a poll id, chosen answers and region.
 */
package ru.fenroria.news.lib.news.domain.entities

class SendPollParams(
    val recordId: Long,
    val pollId: String = "",
    val answers: Array<String> = arrayOf(),
    val regionId: Int = 0
)

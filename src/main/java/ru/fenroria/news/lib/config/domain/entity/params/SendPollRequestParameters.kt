/*
 * Read-only holder for a poll answer; regionId defaults to 0 when it is omitted.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class SendPollRequestParameters(
    val regionId: Int = 0,
    val recordId: Long,
    val answer: Array<String>,
    val pollId: String,
    val xAppSession: String
)

/*
 * Holds poll image request values; pollId and answerId both default to 0 when omitted.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class PollImageParameters(
    val recordId: Long,
    val regionId: Int,
    val xAppAuth: String,
    val xAppSession: String,
    val xAppDeviceId: String,
    val pollId: Long = 0,
    val answerId: Long = 0
)

/*
 * Holds a numeric record ID, an auth string and a region ID that defaults to 0.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class GetPollRequestParameters(
    val recordId: Long,
    val regionId: Int = 0,
    val xAppAuth: String
)

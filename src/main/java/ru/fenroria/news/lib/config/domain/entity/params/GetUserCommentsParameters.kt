/*
 * Holds profile ID, page, page size, auth and region values, all as strings.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class GetUserCommentsParameters(
    val profileId: String,
    val page: String,
    val pageSize: String,
    val xAppAuth: String,
    val regionId: String
)

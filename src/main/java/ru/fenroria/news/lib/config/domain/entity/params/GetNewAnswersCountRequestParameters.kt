/*
 * Holds region, profile and auth header strings; no field has a default.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class GetNewAnswersCountRequestParameters(
    val regionId: String,
    val profileId: String,
    val xAppAuth: String
)

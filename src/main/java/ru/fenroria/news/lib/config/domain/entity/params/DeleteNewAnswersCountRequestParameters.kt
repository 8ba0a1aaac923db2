/*
 * Carries region, profile, auth header and an ids string, all immutable and required.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class DeleteNewAnswersCountRequestParameters(
    val regionId: String,
    val profileId: String,
    val xAppAuth: String,
    val ids: String
)

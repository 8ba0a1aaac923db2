/*
 * Read-only holder for a record vote; vote defaults to an empty string.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class UserVoteParameters(
    val recordId: Long,
    val regionId: Int,
    val xAppAuth: String,
    val xAppSession: String,
    val xAppDeviceId: String,
    val vote: String = ""
)

/*
 * Holds record, page, page size, sort, auth and region values, all passed as strings rather than
 * numbers.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class GetCommentsParameters(
    val recordId: String,
    val page: String,
    val pageSize: String,
    val sort: String,
    val xAppAuth: String,
    val regionId: String
)

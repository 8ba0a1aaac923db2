/*
 * Holds record, region, auth, searchDate and limit values, each as a string without a default.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class NewGetCommentsParameters(
    val recordId: String,
    val regionId: String,
    val xAppAuth: String,
    val searchDate: String,
    val limit: String
)

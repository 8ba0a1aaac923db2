/*
 * Carries the header values, region, record and comment IDs, reason and text for one complaint,
 * all as required strings.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class ComplainParameters(
    val xAppAuth: String,
    val xAppSession: String,
    val xAppDeviceId: String,
    val regionId: String,
    val recordId: String,
    val commentId: String,
    val reason: String,
    val text: String
)

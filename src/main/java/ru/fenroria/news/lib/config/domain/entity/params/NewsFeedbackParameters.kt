/*
 * Holds feedback content plus contacts and attachments that default to empty; region, record and
 * contact IDs are nullable, and only the session value is required beyond content.
 */
package ru.fenroria.news.lib.config.domain.entity.params

import java.util.Collections

class NewsFeedbackParameters(
    val content: String,
    val contacts: String = "",
    val attaches: List<String> = Collections.emptyList(),
    val xAppSession: String,
    val regionId: Int?,
    val recordId: Long?,
    val contactId: Long?
)

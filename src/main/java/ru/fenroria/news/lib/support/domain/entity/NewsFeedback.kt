/*
 * Holds a news submission with contacts, attachment strings and optional region, record, contact
 * ids.
 */
package ru.fenroria.news.lib.support.domain.entity

import java.util.Collections

class NewsFeedback(
    val content: String = "",
    val contacts: String = "",
    val attaches: List<String> = Collections.emptyList(),
    val regionId: Int? = null,
    val recordId: Long? = null,
    val contactId: Long? = null
)

/*
 * A theme with a required id, plus an optional link, title and list of records.
 */
package ru.fenroria.news.lib.news.data.response

class Theme(
        val id: Long,
        val link: String?,
        val records: List<Record>?,
        val title: String?
)

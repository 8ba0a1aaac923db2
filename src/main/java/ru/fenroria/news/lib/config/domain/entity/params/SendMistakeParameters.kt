/*
 * Read-only holder grouping a mistake report's text, the text around it, record, region and
 * session value.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class SendMistakeParameters(
    val type : String,
    val text: String,
    val previousText: String,
    val nextText: String,
    val description: String,
    val url: String,
    val title: String,
    val recordId: Long,
    val regionId: Int,
    val xAppSession: String
)

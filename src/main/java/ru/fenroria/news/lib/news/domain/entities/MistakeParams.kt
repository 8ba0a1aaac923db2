/*
 * Mistake report: the text with its preceding and following text, plus description, page, record
 * and region.
 */
package ru.fenroria.news.lib.news.domain.entities

class MistakeParams(
    val type: MistakeType,
    val text: String,
    val previousText: String,
    val nextText: String,
    val description: String,
    val url: String,
    val title: String,
    val recordId: Long,
    val regionId: Int
)

/*
 * Bundles the record and region ids, url, title, text, prev and next strings.
 */
package ru.fenroria.news.lib.news.presentation.model

class SendMistakeFragmentParams(
    val recordId: Long,
    val regionId: Int,
    val url: String,
    val title: String,
    val text: String,
    val prev: String,
    val next: String
)

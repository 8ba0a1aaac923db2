/*
 * Embedded widget block carrying its source, script and content.
 */
package ru.fenroria.news.lib.news.data.response

class CustomWidgetResponseObject(
    val source: String,
    val script: String,
    val content: String
): BlockElementResponseObject

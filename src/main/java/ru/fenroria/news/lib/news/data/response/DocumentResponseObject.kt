/*
 * A content block for a document, with a required url and an optional description and type.
 */
package ru.fenroria.news.lib.news.data.response

class DocumentResponseObject(
    val description: String?,
    val type: String?,
    val url: String
) : BlockElementResponseObject

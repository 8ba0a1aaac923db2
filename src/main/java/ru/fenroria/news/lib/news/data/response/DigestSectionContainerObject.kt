/*
 * One digest section holds a status, error text and type. Its sectionData and sectionList are var,
 * so they can be set after construction.
 */
package ru.fenroria.news.lib.news.data.response

class DigestSectionContainerObject(
    val error: String? = null,
    val statusCode: Int = 0,
    val type: String?,
    var sectionData: Section? = null,
    var sectionList: List<ListData>? = null
)

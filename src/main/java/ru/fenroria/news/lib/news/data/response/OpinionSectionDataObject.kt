/*
 * Holds one opinion list item with its authors, counters, header, dates, URLs and view type, and
 * every field except id is nullable.
 */
package ru.fenroria.news.lib.news.data.response

class OpinionSectionDataObject (
    val id: Long,
    val authors: List<Author>?,
    val commentsCount: Int?,
    val header: String?,
    val isCommentsAllowed: Boolean?,
    val mainPhoto: String?,
    val publishAt: String?,
    val updatedAt: String?,
    val urls: Urls?,
    val viewsCount: Int?,
    val viewType: String?,
    val subheader: String?
  ): ListData

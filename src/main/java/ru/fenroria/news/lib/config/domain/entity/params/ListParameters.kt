/*
 * Holds list filters and paging; every text filter defaults to an empty string, while pageNumber
 * and pageSize must always be supplied.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class ListParameters(
        val rubricName: String = "",
        val themeName: String = "",
        val themeAlias: String = "",
        val tagName: String = "",
        val formatName: String = "",
        val pageNumber: Int,
        val pageSize: Int,
        val queryText: String = "")

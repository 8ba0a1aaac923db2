/*
 * Holds the filters for a news list request, with empty or zero defaults.
 */
package ru.fenroria.news.lib.news.domain.entities

class NewsListParams(
    val rubricName: String = "",
    val themeName: String = "",
    val tagName: String = "",
    val formatName: String = "",
    var queryText: String = "",
    val regionId: Int = 0,
    val themeAlias: String = "",
    val newsAlias: String = ""
) {

    /**
     * True once queryText is non-empty, which can change later since queryText is mutable.
     */
    val isSearch: Boolean
        get() = queryText.length > 0

}

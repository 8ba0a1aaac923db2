/*
 * Maps sectionType strings to view types and falls back to UNSPECIFIED.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

enum class ViewType(val description: String) {
    NEWS("news"), ARTICLES("articles"), UNSPECIFIED("");

    companion object {

        /**
         * The match is exact and case-sensitive: "news" gives NEWS, while "News" or null falls
         * through to UNSPECIFIED.
         */
        fun createViewType(sectionType: String?): ViewType {
            return when (sectionType) {
                NEWS.description -> {
                    NEWS
                }
                ARTICLES.description -> {
                    ARTICLES
                }
                else -> {
                    UNSPECIFIED
                }
            }
        }
    }
}

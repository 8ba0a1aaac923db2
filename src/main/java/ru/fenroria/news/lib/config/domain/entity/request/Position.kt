/*
 * Says where a parameter goes in a request, parsed from lowercase text.
 */
package ru.fenroria.news.lib.config.domain.entity.request

enum class Position {

    PATH, QUERY, HEADER;

    companion object {

        /**
         * Matching is exact and case-sensitive, so "query", "PATH" or any unknown text all yield
         * QUERY.
         */
        fun of(position: String): Position {
            return when (position) {
                "path" -> PATH
                "header" -> HEADER
                else -> QUERY
            }
        }
    }
}

/*
 * Enumerates three direction states: UP, DOWN and NONE.
 */
package ru.fenroria.news.lib.news.domain.entities.details

enum class Trend {
    UP, DOWN, NONE
}

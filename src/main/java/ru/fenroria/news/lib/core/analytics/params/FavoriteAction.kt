/*
 * Gives the direction of a favorites change, Add or Delete, for analytics parameters.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class FavoriteAction {
    Add,
    Delete
}

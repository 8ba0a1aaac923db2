/*
 * Gives the rating choice for analytics: Like, Dislike or None.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class RateChoice {
    Like,
    Dislike,
    None
}

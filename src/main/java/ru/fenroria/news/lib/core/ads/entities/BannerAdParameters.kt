/*
 * Immutable data class holding a required Int maxHeight; no range is enforced.
 */
package ru.fenroria.news.lib.core.ads.entities

data class BannerAdParameters(
    val maxHeight: Int
)

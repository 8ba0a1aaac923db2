/*
 * Immutable data class wrapping a single required Int, without default.
 */
package ru.fenroria.news.lib.core.ads.entities

data class AdParameters(
    val gadAddSize: Int
)

/*
 * Two-constant enum; declaration order gives LARGE ordinal 0, SMALL ordinal 1.
 */
package ru.fenroria.news.lib.core.ads.entities

enum class AdSize {
    LARGE,
    SMALL
}

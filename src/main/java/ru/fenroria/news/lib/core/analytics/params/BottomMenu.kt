/*
 * Lists the bottom menu entries an analytics parameter can name, with spellings exactly as
 * declared.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class BottomMenu {
    Digest,
    Wheather,
    CurrencyExchange,
    Profile,
    Video
}

/*
 * Groups the optional weather, traffic and currency config items of a header.
 */
package ru.fenroria.news.lib.news.data.response

class HeaderObject(
    val weather: ConfigItemObject?,
    val traffic: ConfigItemObject?,
    val currency: ConfigItemObject?
)

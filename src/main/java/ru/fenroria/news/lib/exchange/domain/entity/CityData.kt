/*
 * Data class for a city: name, code, and a default flag.
 */
package ru.fenroria.news.lib.exchange.domain.entity

data class CityData(
    val city: String,
    val code: String,
    val isDefault: Boolean
)

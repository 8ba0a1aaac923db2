/*
 * Data class for one currency's code, name, count, cost and two deltas.
 */
package ru.fenroria.news.lib.exchange.domain.entity

data class Currency(
    val code: String,
    val name: String,
    val count: Int,
    val cost: Double,
    val relativeDelta: Double,
    val absoluteDelta: Double
)

/*
 * Holds dollar and euro rates, each with its change value.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

class CurrencyData(
    val dollarValue: Double,
    val dollarDelta: Double,
    val euroValue: Double,
    val euroDelta: Double)

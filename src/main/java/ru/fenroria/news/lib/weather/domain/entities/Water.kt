/*
 * Holds the readings for one body of water, including its wave height range.
 */
package ru.fenroria.news.lib.weather.domain.entities

class Water(
    val title: String = "",
    val temperature: Int = 0,
    val level: Int = 0,
    val waveHeightMax: Float = 0F,
    val waveHeightMin: Float = 0F
)

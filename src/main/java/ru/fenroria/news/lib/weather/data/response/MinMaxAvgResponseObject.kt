/*
 * Mutable holder with no logic; all three fields can be reassigned after construction.
 */
package ru.fenroria.news.lib.weather.data.response

/**
 * A measured value given as its minimum, maximum and average; each is zero when absent.
 */
class MinMaxAvgResponseObject {
    var min: Float = 0f
    var max: Float = 0f
    var avg: Float = 0f
}

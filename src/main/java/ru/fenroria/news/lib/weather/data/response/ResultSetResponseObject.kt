/*
 * Plain mutable holder; a fresh instance reports count, offset and limit all as 0.
 */
package ru.fenroria.news.lib.weather.data.response

/**
 * The JSON "resultset" block of a response's metadata: how many items there are and which slice
 * was returned.
 */
class ResultSetResponseObject {
    var count: Int = 0
    var offset: Int = 0
    var limit: Int = 0
}

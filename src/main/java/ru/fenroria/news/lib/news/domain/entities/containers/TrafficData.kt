/*
 * Holds a traffic widget's color, score and link, all as strings.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

class TrafficData(
    val color: String,
    val score: String,
    val link: String
)

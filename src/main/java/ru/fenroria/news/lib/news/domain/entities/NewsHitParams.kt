/*
 * Pairs a region id with a record id for one news hit.
 */
package ru.fenroria.news.lib.news.domain.entities

class NewsHitParams(
    val regionId: Int,
    val recordId: Long
)

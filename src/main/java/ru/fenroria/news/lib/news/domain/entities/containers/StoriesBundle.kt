/*
 * Holds a stories list and the index to open, which defaults to zero.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.StoriesItem

class StoriesBundle(
    val currentPosition: Int = 0,
    val list: List<StoriesItem>
)

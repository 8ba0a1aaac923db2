/*
 * Holds an optional video-of-the-day list and the position to start at, which defaults to zero.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

class VideoOfTheDayBundle(
    val videoList: List<VideoItem>? = null,
    val currentPosition: Int = 0
)

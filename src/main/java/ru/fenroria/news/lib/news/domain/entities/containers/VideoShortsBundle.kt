/*
 * Holds an optional shorts video list and the starting position.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

class VideoShortsBundle(
    val videoList: List<VideoItem>? = null,
    val currentPosition: Int = 0
)

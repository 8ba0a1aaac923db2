/*
 * Wraps a video list in a video-of-the-day bundle, always passing 0 as the second argument
 * whatever the list holds; an empty list is wrapped unchanged.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

internal object VideoOfTheDayMapper : Function1<List<VideoItem>, VideoOfTheDayBundle> {
    override fun invoke(videoList: List<VideoItem>): VideoOfTheDayBundle {
        return VideoOfTheDayBundle(videoList, 0)
    }

}

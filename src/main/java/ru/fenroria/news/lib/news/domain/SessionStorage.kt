/*
 * Declares a per-session holder for the current news id and link and for the gallery, stories,
 * video of the day, video shorts and photo of the day bundles. Each bundle has a paired setter
 * returning Boolean and a getter returning a non-null bundle.
 */
package ru.fenroria.news.lib.news.domain

import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.StoriesBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle

interface SessionStorage {
    fun getNewsId(): Long
    fun setNewsId(newsId: Long)
    /**
     * Only the link is nullable, while the id getter returns a plain Long.
     */
    fun setNewsLink(link: String?)
    fun getNewsLink(): String?
    fun setCurrentGallery(bundle: GalleryBundle): Boolean
    fun getCurrentGallery(): GalleryBundle
    fun setStories(storiesBundle: StoriesBundle): Boolean
    fun getStories(): StoriesBundle
    fun setVideoOfTheDayBundle(bundle: VideoOfTheDayBundle): Boolean
    fun getVideoOfTheDayBundle(): VideoOfTheDayBundle
    fun setVideoShortsBundle(bundle: VideoShortsBundle): Boolean
    fun getVideoShortsBundle(): VideoShortsBundle
    fun setPhotoOfTheDayBundle(bundle: PhotoOfTheDayBundle): Boolean
    fun getPhotoOfTheDayBundle(): PhotoOfTheDayBundle

}

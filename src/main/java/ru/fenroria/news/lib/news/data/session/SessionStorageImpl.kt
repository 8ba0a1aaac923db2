/*
 * Holds the current session state in memory. This covers the opened news id, the gallery
 * selection, the photo, video, shorts and stories bundles, and the news section link; none of it
 * is persisted. Every field is @Volatile, so a value set on one thread is seen by later reads on
 * another. Each setter replaces a whole reference, and the Boolean setters always return true. The
 * gallery is kept as three separate fields and reassembled on each read.
 */
package ru.fenroria.news.lib.news.data.session

import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.StoriesBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import java.util.Collections

class SessionStorageImpl : SessionStorage {

	/**
	 * Stays 0 until setNewsId is called.
	 */
	@Volatile
	var detailsNewsId: Long = 0L

	@Volatile
	var galleryList: List<DetailsPhotoItem> = Collections.emptyList()

	@Volatile
	var gallerySelectedPosition: Int = 0

	@Volatile
	var galleryThumbnailUrl: String = ""

	@Volatile
	var photoBundle = PhotoOfTheDayBundle()

	@Volatile
	var videoBundle = VideoOfTheDayBundle()

	@Volatile
	var shortsBundle = VideoShortsBundle()

	/**
	 * Starts as an empty stories bundle with a zero first argument, so getStories never returns
	 * null.
	 */
	@Volatile
	var storiesBundle = StoriesBundle(0, ArrayList())

	@Volatile
	var newsSectionLink: String? = null

	override fun getNewsLink() = newsSectionLink

	override fun getVideoShortsBundle(): VideoShortsBundle = shortsBundle

	override fun getPhotoOfTheDayBundle() = photoBundle

	override fun getVideoOfTheDayBundle() = videoBundle

	override fun setVideoShortsBundle(bundle: VideoShortsBundle): Boolean {
		shortsBundle = bundle
		return true
	}

	override fun setPhotoOfTheDayBundle(bundle: PhotoOfTheDayBundle): Boolean {
		this.photoBundle = bundle
		return true
	}

	override fun setVideoOfTheDayBundle(bundle: VideoOfTheDayBundle): Boolean {
		this.videoBundle = bundle
		return true
	}

	override fun getStories(): StoriesBundle {
		return storiesBundle
	}

	/**
	 * Builds a new GalleryBundle on every call from the three gallery fields. Before any
	 * setCurrentGallery call it holds an empty list, position 0 and an empty thumbnail URL.
	 */
	override fun getCurrentGallery(): GalleryBundle {
		return GalleryBundle(galleryList, gallerySelectedPosition, galleryThumbnailUrl)
	}

	override fun getNewsId(): Long {
		return detailsNewsId
	}

	override fun setNewsId(newsId: Long) {
		detailsNewsId = newsId
	}

	/**
	 * Splits the bundle into three field writes.
	 */
	override fun setCurrentGallery(bundle: GalleryBundle): Boolean {
		galleryList = bundle.imageList
		gallerySelectedPosition = bundle.currentPosition
		galleryThumbnailUrl = bundle.thumbnailUrl
		return true
	}

	override fun setStories(storiesBundle: StoriesBundle): Boolean {
		this.storiesBundle = storiesBundle
		return true
	}

	override fun setNewsLink(link: String?) {
		newsSectionLink = link
	}

}

/*
 * Holds a loaded digest (section items, photos and videos) with the millisecond time it was
 * stamped, so its age can be checked.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem

class DigestContainer(
        val sectionItems: List<SectionItem>,
        val photos: List<PhotoItem>,
        val videos: List<VideoItem>,
        val digestTimeStamp: Long) {

    companion object {
        const val EXPIRATION_TIMEOUT = 5 * 60 * 1000
    }

    fun isExpired(): Boolean {
        // Strictly greater, so at exactly 300000 ms elapsed it still counts as fresh. A stamp in
        // the future gives negative elapsed time and stays fresh.
        return System.currentTimeMillis() - digestTimeStamp > EXPIRATION_TIMEOUT
    }
}

/*
 * Gives a gallery viewer its photos, the starting position and a thumbnail URL.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem

class GalleryBundle(
    val imageList: List<DetailsPhotoItem> = emptyList(),
    val currentPosition: Int,
    val thumbnailUrl: String
)

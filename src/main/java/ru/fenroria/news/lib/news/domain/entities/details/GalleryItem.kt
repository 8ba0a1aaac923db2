/*
 * Details entry wrapping a DetailsPhotoItem list; equality compares the whole list.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class GalleryItem(val photoList : List<DetailsPhotoItem>): DetailsItem

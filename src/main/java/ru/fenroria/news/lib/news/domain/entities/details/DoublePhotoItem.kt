/*
 * Details entry that holds two photo entries, left and right, under one shared description.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class DoublePhotoItem(
    val description: String,
    val leftPhoto: DetailsPhotoItem,
    val rightPhoto: DetailsPhotoItem
) : DetailsItem

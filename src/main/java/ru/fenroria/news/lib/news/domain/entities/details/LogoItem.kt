/*
 * Unlike its neighbours, this is not a data class, so equality compares references rather than
 * image and url.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class LogoItem(val image: DetailsPhotoItem, val url: String) : DetailsItem

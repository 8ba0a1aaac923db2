/*
 * Details entry with image URL, link URL, title and subtitle as plain strings.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class InstagramItem(val imageUrl: String,
                         val subtitle:String,
                         val title:String,
                         val url:String) : DetailsItem

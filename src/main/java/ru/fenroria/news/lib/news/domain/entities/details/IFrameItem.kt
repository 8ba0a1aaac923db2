/*
 * Details entry with source, caption and author strings, compared by value.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class IFrameItem(val source: String, val caption: String, val author: String): DetailsItem

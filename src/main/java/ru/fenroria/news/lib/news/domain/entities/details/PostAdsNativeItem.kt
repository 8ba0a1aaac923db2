/*
 * Marks a native ad slot among post detail items, optionally titled.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class PostAdsNativeItem(val title: String? = null) : DetailsItem

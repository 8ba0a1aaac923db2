/*
 * Wraps a single disclaimer text as a DetailsItem.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class OpinionDisclaimerItem(
    val text: String
) : DetailsItem

/*
 * A card with an id and a header that holds its own ordered list of detail items, but it is not
 * itself a DetailsItem.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class CardItem(
    val id: Int,
    val header: String,
    val details: List<DetailsItem>
)

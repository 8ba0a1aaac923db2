/*
 * A detail item with an id and a header: CardItem's fields without the nested details list.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class CardTitle(
        val id: Int,
        val header: String
) : DetailsItem

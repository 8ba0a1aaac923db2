/*
 * Details item with a Twitter id; not a data class, so equality stays by reference, not id.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class TwitterItem(val twitterId: Long) : DetailsItem {
}

/*
 * Details entry holding only a text string, with value-based equals and copy.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class ForeignAgentItem(val text:String): DetailsItem

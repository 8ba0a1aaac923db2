/*
 * Document entry of a details list; as a plain class, not a data class, two instances compare by
 * identity.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class DocumentItem(val type: String, val description: String, val url: String) : DetailsItem

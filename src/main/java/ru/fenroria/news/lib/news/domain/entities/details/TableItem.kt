/*
 * Holds a table as a raw HTML string, forming one details item.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class TableItem(val tableHtml: String) : DetailsItem {
}

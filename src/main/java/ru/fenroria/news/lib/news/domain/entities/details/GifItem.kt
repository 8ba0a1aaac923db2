/*
 * Plain class, not a data class, so GifItems with equal fields stay unequal.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class GifItem(val author: String, val description: String, val source: String, val height:Int, val width:Int) : DetailsItem {
}

/*
 * Details entry holding a single inset text, with data-class value equality.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class InsetItem (val text:String): DetailsItem

/*
 * Details entry holding lead text; equal texts make equal items.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class LeadItem(val text:String): DetailsItem

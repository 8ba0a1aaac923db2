/*
 * Stateless details entry; not a data class, so each instance equals only itself.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class LineItem: DetailsItem

/*
 * Records a news item's id and whether it is marked favorite.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

class FavoriteParameters(val isFavorite: Boolean, val newsId: Long)

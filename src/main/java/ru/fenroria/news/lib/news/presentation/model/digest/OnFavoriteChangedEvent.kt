/*
 * Event that carries a news item's id and its new favorite flag.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import ru.fenroria.news.lib.core.eventbus.events.Event

class OnFavoriteChangedEvent(val isFavorite:Boolean, val newsId:Long) : Event

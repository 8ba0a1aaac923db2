/*
 * Event identifying a news item by its Long id, not by the object itself.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnNewsOpenedEvent(val newsId: Long) : Event

/*
 * An Event with no fields or body; it carries nothing beyond its type.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import ru.fenroria.news.lib.core.eventbus.events.Event

class FiltersUpdateEvent : Event

/*
 * Event with no fields, so only its type tells listeners anything.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnDataOrderChangedEvent : Event

package ru.fenroria.news.lib.core.eventbus.events

/**
 *
 * Marker interface for all events which can be passed through the event bus
 */
interface Event

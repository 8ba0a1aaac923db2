/*
 * Event carrying the newly chosen city name as a plain string.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnChosenCityChangedEvent(val city: String) : Event

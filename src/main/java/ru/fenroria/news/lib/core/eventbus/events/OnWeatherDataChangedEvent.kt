/*
 * Event with no payload, so receivers must get any changed data from elsewhere.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnWeatherDataChangedEvent : Event

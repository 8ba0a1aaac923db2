/*
 * Event with no fields; receivers can act only on its type, since it holds no data.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnOpenWeatherFragmentEvent : Event

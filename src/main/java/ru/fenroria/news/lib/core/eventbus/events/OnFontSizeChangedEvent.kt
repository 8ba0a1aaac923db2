/*
 * Event carrying the new font ratio as a single Float value.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnFontSizeChangedEvent(val fontRatio: Float) : Event

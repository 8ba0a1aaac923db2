/*
 * Event carrying one Int count; nothing here limits it to non-negative values.
 */
package ru.fenroria.news.lib.core.eventbus.events

class OnNewsAnswersCountEvent(val count: Int) : Event

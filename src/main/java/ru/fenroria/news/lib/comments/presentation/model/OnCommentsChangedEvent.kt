/*
 * Event bus event that carries whether comments are disabled.
 */
package ru.fenroria.news.lib.comments.presentation.model

import ru.fenroria.news.lib.core.eventbus.events.Event

class OnCommentsChangedEvent(val isDisabled: Boolean) : Event

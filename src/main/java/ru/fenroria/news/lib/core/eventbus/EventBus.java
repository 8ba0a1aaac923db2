/*
 * Contract for the app's event bus: getEventBus hands out the stream to observe, and postEvent
 * pushes one event into it.
 */
package ru.fenroria.news.lib.core.eventbus;

import io.reactivex.Observable;
import ru.fenroria.news.lib.core.eventbus.events.Event;

/**
 * App-wide bus: every event posted reaches the subscribers observing at that moment.
 */
public interface EventBus {

    Observable<Event> getEventBus();

    void postEvent(Event event);
}

/*
 * Backs the bus with a single PublishSubject: postEvent feeds it, and getEventBus returns that
 * same subject typed as a plain Observable.
 */
package ru.fenroria.news.lib.core.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.fenroria.news.lib.core.eventbus.events.Event

/**
 * Events are not replayed: a subscriber sees only what is posted after it subscribed.
 */
class EventBusImpl : EventBus {

    /**
     * toSerialized lets postEvent be called from several threads without overlapping onNext calls
     * reaching subscribers.
     */
    private val subject = PublishSubject.create<Event>().toSerialized()

    override fun getEventBus(): Observable<Event> = subject

    override fun postEvent(event: Event) {
        subject.onNext(event)
    }
}

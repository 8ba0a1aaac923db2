/*
 * Routes every event through one Rx subject; subscribers filter by class, and a main-thread post
 * either runs at once or is queued on the main Looper.
 */
package ru.weltelor.android.utils.library.app;

import android.os.Handler;
import android.os.Looper;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Application-wide event bus: listeners subscribe to one event class, posters publish event objects.
 * {@link #post(Object)} delivers on the caller's thread; {@link #postOnMainThread(Object)} delivers on the main
 * thread, for events raised by background work that listeners show on screen.
 */
public class EventBus {

    /**
     * Serialized so posts from several threads never overlap; a PublishSubject gives subscribers
     * only the events posted after they subscribe.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Subscription subscribe(Class<T> eventClass, Action1<? super T> action) {
        // ofType also matches subclasses; the caller must unsubscribe the returned Subscription to
        // stop delivery.
        return bus.ofType(eventClass).subscribe(action);
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postOnMainThread(final Object event) {
        // When already on the main thread, the event is delivered synchronously, before this call
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    post(event);
                }
            });
        }
    }
}

/*
 * Implements completion, error and item callbacks as no-ops, so an error reaching it is swallowed
 * unless a subclass overrides onError.
 */
package ru.weltelor.android.news.utils;

import rx.Subscriber;

/**
 * Subscriber that ignores every notification; subclasses override only the ones they need.
 */
public class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}

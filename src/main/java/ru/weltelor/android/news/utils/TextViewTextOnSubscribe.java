/*
 * Turns a text view's content into a stream for each subscriber. A watcher is registered, its
 * removal is tied to unsubscription, and then the current text is emitted, so the subscriber gets
 * a value at once and then every change. Subscription must happen on the main thread.
 */
package ru.weltelor.android.news.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the text of a text view: the current one at once, then each change, until unsubscribed.
 */
public final class TextViewTextOnSubscribe implements Observable.OnSubscribe<CharSequence> {
    private final TextView view;

    public TextViewTextOnSubscribe(TextView view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        // Throws when called off the main thread, because the view's listeners may only be touched
        // there.
        MainThreadSubscription.verifyMainThread();
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps changes from reaching a subscriber that has unsubscribed but whose watcher
                // is not yet removed.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        view.addTextChangedListener(watcher);
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.removeTextChangedListener(watcher);
            }
        });
        subscriber.onNext(view.getText());
    }
}

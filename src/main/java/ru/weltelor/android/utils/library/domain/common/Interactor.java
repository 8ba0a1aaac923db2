/*
 * Base for use cases. A subclass supplies an Observable for a parameter, and execute subscribes to
 * it with work on the IO scheduler and results on the main-thread scheduler. Every subscription is
 * kept in one shared CompositeSubscription.
 */
package ru.weltelor.android.utils.library.domain.common;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Базовый интерактор. Используется для принятия параметров, выполнения работы, возврата результатов.
 *
 */
public abstract class Interactor<ResultType, ParameterType> {

    protected final Scheduler ioScheduler;
    private final Scheduler mainThreadScheduler;

    /**
     * Public so a caller can unsubscribe everything this interactor started.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public Interactor(Scheduler ioScheduler, Scheduler mainThreadScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    protected abstract Observable<ResultType> createObservable(ParameterType parameter);

    public final Subscription execute(ParameterType parameter, Subscriber<ResultType> useCaseSubscriber) {
        // createObservable itself runs on the calling thread, and only the subscription to its
        // result moves to the IO scheduler. Any eager work in a subclass's createObservable
        // therefore happens on the caller's thread.
        final Observable<ResultType> observable = this.createObservable(parameter)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainThreadScheduler);
        final Subscription subscription = observable.subscribe(useCaseSubscriber);
        subscriptions.add(subscription);
        return subscription;
    }
}

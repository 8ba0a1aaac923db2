/*
 * Base for use cases built on an Observable: subclasses supply buildObservable, and each entry
 * point runs it on jobScheduler with results on uiScheduler. The callback form tracks its
 * subscription for cancel; the other two do not.
 */
package ru.fenroria.news.lib.core.entity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

abstract class Interactor<ResultType, ParameterType>(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler
) {
    private val compositeDisposable = CompositeDisposable()

    fun cancel() {
        onCancel()
        compositeDisposable.clear()
    }

    protected abstract fun buildObservable(parameter: ParameterType): Observable<ResultType>
    open fun onCancel() {}

    fun execute(
            parameter: ParameterType,
            onNext: Consumer<ResultType>,
            onError: Consumer<in Throwable> = Functions.ERROR_CONSUMER,
            onComplete: Action = Functions.EMPTY_ACTION
    ) : Disposable {
        val disposable = buildObservable(parameter)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
                .subscribe(onNext, onError, onComplete)
        compositeDisposable.add(disposable)

        return disposable
    }

    /**
     * Not added to compositeDisposable, so cancel does not stop it; the observer receives its own
     * Disposable in onSubscribe.
     */
    fun execute(
            parameter: ParameterType,
            observer: Observer<ResultType>
    ) {
        buildObservable(parameter)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
                .subscribe(observer)
    }

    /**
     * Blocks the caller until the first item arrives and disposes the rest; an error is rethrown
     * and an empty source throws NoSuchElementException.
     */
    fun blockingExecute(parameter: ParameterType): ResultType =
            buildObservable(parameter)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
                .blockingFirst()
}

/*
 * Base for use cases that emit a Flowable: a subclass supplies buildObservable, execute runs it on
 * jobScheduler, delivers results on uiScheduler and tracks the subscription, and cancel disposes
 * every tracked subscription.
 */
package ru.fenroria.news.lib.core.entity

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

abstract class FlowableInteractor<ResultType, ParameterType>(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler
) {
    /**
     * Holds each subscription from execute so cancel can dispose them together; clear leaves it
     * usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    fun cancel() {
        // Runs the subclass hook before disposal.
        onCancel()
        compositeDisposable.clear()
    }

    protected abstract fun buildObservable(parameter: ParameterType): Flowable<ResultType>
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
}

/*
 * Subscriptions a presenter adds through either addToComposite form live until onDestroy, which
 * disposes all of them after Moxy's own teardown.
 */
package ru.fenroria.news.lib.core.entity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Moxy presenter that keeps its subscriptions in one composite, disposed with the presenter.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    protected fun addToComposite(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * The JVM name avoids a clash: without it, this extension would compile to the same
     * addToComposite(Disposable) signature as the method above.
     */
    @JvmName("addDisposableToComposite")
    protected fun Disposable.addToComposite() {
        compositeDisposable.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}

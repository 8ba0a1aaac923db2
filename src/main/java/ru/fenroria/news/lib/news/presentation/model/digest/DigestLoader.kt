/*
 * Runs digest loading as a state machine. load and cancel are forwarded to the current State,
 * which updates the ViewController, starts a request through loadDigest and moves to the next
 * state. Results and errors are routed to whichever state is current when they arrive, so the same
 * event is handled differently before and after data appears. Full-screen showLoading and
 * showError are used only while no data has been shown; after showData, progress and failures go
 * through the label methods. No state leaves Cancelled.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.news.domain.entities.digest.DigestContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams

class DigestLoader(
    private val loadDigest: (DigestParams) -> Observable<DigestContainer>,
    private val viewController: ViewController
) {
    /**
     * Holds the params of the latest request. LoadedState compares its digestType to decide
     * whether to reload.
     */
    var actualParams: DigestParams? = null
    private var disposable: Disposable? = null
    var digestData: DigestContainer? = null
    private var currentState: State = IdleState()

    /**
     * Each event defaults to a no-op, so a state ignores any event it does not override.
     */
    private interface State {

        fun load(params: DigestParams) {
        }

        fun newData(digestContainer: DigestContainer) {
        }

        fun cancel() {
        }

        fun fail(error: Throwable) {
        }
    }

    /**
     * Overrides nothing, so after cancel every load, result and error is ignored.
     */
    private inner class CancelledState : State

    private inner class IdleState() : State {

        override fun load(params: DigestParams) {
            currentState = LoadingState()
            viewController.showLoading()
            loadData(params)
            actualParams = params
        }


        override fun cancel() {
            currentState = CancelledState()
        }


    }

    private inner class ErrorState() : State {

        override fun load(params: DigestParams) {
            currentState = LoadingState()
            viewController.showLoading()
            loadData(params)
            actualParams = params
        }

        override fun cancel() {
            currentState = CancelledState()
        }

    }


    private inner class ErrorLabelLoadingState() : State {

        override fun load(params: DigestParams) {
            currentState = LoadingLabelState()
            viewController.showErrorLabel(false)
            viewController.showLoadingLabel(true)
            loadData(params)
            actualParams = params
        }

        override fun cancel() {
            currentState = CancelledState()
        }

    }

    private inner class LoadedState() : State {

        override fun load(params: DigestParams) {
            // Reloads only when the update is forced, when the held data has expired, or when the
            // digest type changed; otherwise the call does nothing. Every path into LoadedState
            // sets digestData first, so the !! holds.
            if (params.isForcedUpdate || digestData!!.isExpired() || (params.digestType != actualParams?.digestType)) {

                currentState = LoadingLabelState()

                val newParams = DigestParams(
                    params.digestType,
                    params.rubricName,
                    params.isForcedUpdate || digestData!!.isExpired(),
                    params.mockType
                )

                viewController.showLoadingLabel(true)
                loadData(newParams)
                actualParams = newParams
            }
        }

        override fun cancel() {

            currentState = CancelledState()
        }


    }

    private inner class LoadingState() : State {

        override fun newData(digestContainer: DigestContainer) {
            // Expired data is still shown, but the loader stays busy under a label, so a later
            // emission from the same subscription replaces it.
            if (digestContainer.isExpired()) {
                currentState = LoadingLabelState()
                viewController.showLoadingLabel(true)
            } else {
                currentState = LoadedState()
            }

            digestData = digestContainer
            viewController.showData(digestContainer)
        }


        override fun cancel() {
            currentState = CancelledState()
        }


        override fun fail(error: Throwable) {
            currentState = ErrorState()
            viewController.showError(error)
        }
    }

    private inner class LoadingLabelState() : State {

        override fun newData(digestContainer: DigestContainer) {
            currentState = LoadedState()
            viewController.showLoadingLabel(false)
            viewController.showData(digestContainer)

            digestData = digestContainer
        }


        override fun cancel() {
            currentState = CancelledState()
        }

        override fun fail(error: Throwable) {
            currentState = ErrorLabelLoadingState()
            viewController.showLoadingLabel(false)
            viewController.showErrorLabel(true, error)
        }
    }

    private fun loadData(params: DigestParams) {
        // Disposing the previous subscription keeps an older request from delivering into the new
        // state.
        disposable?.dispose()
        disposable = loadDigest(
            params
        ).subscribe(
            {
                currentState.newData(it)
            },
            {
                currentState.fail(it)
            }
        )
    }

    fun cancel() {
        // Stops the running request before the state becomes Cancelled.
        disposable?.dispose()
        currentState.cancel()
    }

    fun load(params: DigestParams) {
        currentState.load(params)
    }

    interface ViewController {
        fun showLoading()
        fun showLoadingLabel(isShown: Boolean)
        fun showError(error: Throwable)
        fun showErrorLabel(isShown: Boolean, error: Throwable? = null)
        fun showData(data: DigestContainer)
    }

}

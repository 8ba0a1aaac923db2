/*
 * Drives the news details screen through a state machine: load and cancel go to the current State
 * object, which decides whether to start a request, what to show through ViewController and which
 * state comes next. loadData starts each request, and its success or failure goes to whatever
 * state is current when the result arrives, not to the state that issued it. detailsData keeps the
 * shown content so later loads can compare ids and choose between a full-screen load and an
 * in-place refresh. After cancel, every call is ignored.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.containers.HandledNewsDetailsContainer

class NewsDetailsLoader(
    private val loadDetails: (DetailsParams) -> Single<HandledNewsDetailsContainer>,
    private val viewController: ViewController,

    ) {

    /**
     * Holds the single in-flight request; loadData disposes it before starting another, so only
     * the newest request can report back.
     */
    private var disposable: Disposable? = null
    /**
     * Starts as InitialState and is replaced only inside the state methods; once CancelledState is
     * reached, no method moves it anywhere else.
     */
    private var currentState: State = InitialState()
    /**
     * Set by LoadingState and RefreshingState on success and left untouched by refresh failures,
     * so content from an earlier load survives into ErrorRefreshState.
     */
    var detailsData: HandledNewsDetailsContainer? = null

    /**
     * Each state handles the same four events; an empty body means that event is ignored in that
     * state.
     */
    private interface State {
        fun load(params: DetailsParams)
        fun cancel()
        fun newData(newsDetailsContainer: HandledNewsDetailsContainer)
        fun fail(error: Throwable)
    }


    /**
     * Initial/empty state, no data
     */
    private inner class InitialState : State {

        override fun load(params: DetailsParams) {

            // The state is switched and the loading shown before loadData, so a result that arrives
            // synchronously is delivered to LoadingState and replaces the loading screen.
            currentState = LoadingState()
            viewController.showLoading()
            loadData(params)


        }

        /**
         * Ignored
         */
        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {}

        override fun cancel() {
            currentState = CancelledState()
        }

        /**
         * Ignored
         */
        override fun fail(error: Throwable) {}
    }

    /**
     * All the fields are ignored in this state
     */
    private inner class CancelledState : State {

        /**
         * Empty bodies make cancellation final: replies from a disposed request and any later load
         * or cancel are dropped.
         */
        override fun load(params: DetailsParams) {}

        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {}

        override fun cancel() {}


        override fun fail(error: Throwable) {}
    }

    /**
     * Loading first time, no data
     */
    private inner class LoadingState : State {

        /**
         * A second load while the first is pending is dropped, even with different params, so the
         * pending request keeps running.
         */
        override fun load(params: DetailsParams) {}

        /**
         * Goes to LoadedState with the data stored in detailsData, which LoadedState.load later
         * compares ids against.
         */
        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {

            currentState = LoadedState()

            detailsData = newsDetailsContainer
            viewController.showData(newsDetailsContainer)
        }

        override fun cancel() {
            currentState = CancelledState()
        }

        /**
         * The first load failed and there is nothing to fall back on, so the full error screen is
         * shown instead of a label.
         */
        override fun fail(error: Throwable) {
            currentState = ErrorState()

            viewController.showError(error)
        }


    }

    /**
     * First time error state, no data
     */
    private inner class ErrorState : State {

        /**
         * A retry from the error screen always starts a full load, whatever isForcedUpdate says.
         */
        override fun load(params: DetailsParams) {


            currentState = LoadingState()


            viewController.showLoading()
            loadData(params)


        }

        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {}

        override fun cancel() {
            currentState = CancelledState()
        }

        override fun fail(error: Throwable) {
        }
    }

    /**
     * Refresh error state, data
     */
    private inner class ErrorRefreshState : State {

        /**
         * Content is still on screen here, so only a forced update retries; the error label is
         * swapped for the loading label, and the id is not compared with detailsData.
         */
        override fun load(params: DetailsParams) {

            if (!params.isForcedUpdate) return

            currentState = RefreshingState()


            viewController.showErrorLabel(false)
            viewController.showLoadingLabel(true)
            loadData(params)


        }

        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {}

        override fun cancel() {
            currentState = CancelledState()
        }

        override fun fail(error: Throwable) {

        }
    }

    /**
     * Default state, data
     */
    private inner class LoadedState : State {

        /**
         * Chooses by id. Example: with article 5 shown, id 7 replaces the screen with a full load,
         * forced id 5 shows only the loading label, and unforced id 5 does nothing.
         */
        override fun load(params: DetailsParams) {

            if (params.id != detailsData?.newsDetails?.id) {
                currentState = LoadingState()

                viewController.showLoading()
                loadData(params)
            } else if (params.isForcedUpdate) {
                currentState = RefreshingState()

                viewController.showLoadingLabel(true)
                loadData(params)
            }


        }

        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {}

        override fun cancel() {
            currentState = CancelledState()
        }

        override fun fail(error: Throwable) {}
    }

    /**
     *  Update state with data
     */
    private inner class RefreshingState : State {

        /**
         * Loads during a refresh are ignored; the running refresh decides the next state.
         */
        override fun load(params: DetailsParams) {}

        override fun newData(newsDetailsContainer: HandledNewsDetailsContainer) {

            currentState = LoadedState()

            viewController.showLoadingLabel(false)
            viewController.showData(newsDetailsContainer)
            detailsData = newsDetailsContainer
        }

        override fun cancel() {
            currentState = CancelledState()

        }

        /**
         * Keeps the previous content and detailsData and only swaps the loading label for an error
         * label.
         */
        override fun fail(error: Throwable) {

            currentState = ErrorRefreshState()

            viewController.showLoadingLabel(false)
            viewController.showErrorLabel(true, error)

        }
    }


    /**
     * Both callbacks read currentState at delivery time, so a state change between request and
     * reply decides how the reply is handled.
     */
    private fun loadData(params: DetailsParams) {

        disposable?.dispose()
        disposable = loadDetails(params)
            .subscribe({ currentState.newData(it) }, { currentState.fail(it) })
    }

    /**
     * Disposing stops the request itself; the state change then turns every later call into a
     * no-op.
     */
    fun cancel() {
        disposable?.dispose()
        currentState.cancel()
    }

    fun load(params: DetailsParams) {
        currentState.load(params)
    }

    /**
     * The full-screen pair (showLoading, showError) is used while no content is shown, and the
     * label pair while content stays visible.
     */
    interface ViewController {
        fun showLoadingLabel(isShown: Boolean)
        fun showData(data: HandledNewsDetailsContainer)
        fun showErrorLabel(isShown: Boolean, error: Throwable? = null)
        fun showLoading()
        fun showError(error: Throwable)
    }
}

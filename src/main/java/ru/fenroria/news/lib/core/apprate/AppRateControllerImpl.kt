/*
 * Drives the rate widget as a small state machine. A new bind may move Idle to Question when the
 * config allows it. From Question, the positive answer leads to Rate and the negative answer to
 * Report, and either button there returns to Idle. Each transition first renders the new state on
 * the bound callback, then notifies the listener, the config and the logger. The state outlives
 * view recycling, so a rebound holder shows the step the user left off at.
 */
package ru.fenroria.news.lib.core.apprate

import ru.fenroria.news.lib.core.apprate.logger.AppRateLogger

class AppRateControllerImpl(
    private val appRateConfig: AppRateConfig,
    private val appRateLogger: AppRateLogger
) : AppRateController {

    /**
     * Each state decides what the widget shows and how the two buttons move it on.
     */
    private interface State {

        fun render()

        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()

    }

    private var state: State = IdleState()
    private var listener: AppRateController.Listener? = null
    private var callback: AppRateController.ViewCallback? = null

    /**
     * Last bound callback
     */
    var lastCallbackId: String = ""

    /**
     * Hidden and inert: clicks do nothing until a new bind promotes it to QuestionState.
     */
    private inner class IdleState : State {

        override fun render() {
            callback?.showAppRate(false)
        }

        override fun onPositiveButtonClicked() = Unit

        override fun onNegativeButtonClicked() = Unit

    }

    private inner class QuestionState : State {

        override fun render() {
            callback?.showAppRate(true)
            callback?.showInitScreen()
        }

        /**
         * For example, a yes here renders the rate screen and logs the answer as true, while a no
         * renders the report screen and logs false.
         */
        override fun onPositiveButtonClicked() {
            state = RateState()
            state.render()
            appRateLogger.logUserAnswered(true)
        }

        override fun onNegativeButtonClicked() {
            state = ReportState()
            state.render()
            appRateLogger.logUserAnswered(false)
        }

    }

    private inner class ReportState : State {

        override fun render() {
            callback?.showAppRate(true)
            callback?.showReportScreen()
        }

        /**
         * The new state is rendered before anyone is notified, so the widget is already hidden
         * when the listener handles the report.
         */
        override fun onPositiveButtonClicked() {
            state = IdleState()
            state.render()
            listener?.onReport()
            appRateConfig.onUserReportedFeedback()
            appRateLogger.logUserWrote()
        }

        override fun onNegativeButtonClicked() {
            state = IdleState()
            state.render()
            appRateConfig.onUserRefusedToReport()
            appRateLogger.logRejectedToWrite()
        }

    }

    private inner class RateState : State {

        override fun render() {
            callback?.showAppRate(true)
            callback?.showRateScreen()
        }

        override fun onPositiveButtonClicked() {
            state = IdleState()
            state.render()
            listener?.onRate()
            appRateConfig.onUserRatedApp()
            appRateLogger.logUserRated()
        }

        override fun onNegativeButtonClicked() {
            state = IdleState()
            state.render()
            appRateConfig.onUserRefusedToRate()
            appRateLogger.logRejectedToRate()
        }

    }

    override fun onPositiveButtonClicked() {
        state.onPositiveButtonClicked()
    }

    override fun onNegativeButtonClicked() {
        state.onNegativeButtonClicked()
    }

    /**
     * Only the view is dropped and the state is kept; the safe calls skip any renders that happen
     * while no callback is bound.
     */
    override fun onRecycled() {
        this.callback = null
    }

    private fun shouldShowAppRateScreen(): Boolean {
        return appRateConfig.shouldShowAppRateScreen()
    }

    override fun onBind(callback: AppRateController.ViewCallback) {
        this.callback = callback

        // Only a callback whose string form differs from the saved one counts as a new display;
        // binding again with the same string just re-renders.
        if (callback.toString() != lastCallbackId) {
            appRateConfig.onUserReadToEnd()
            appRateLogger.logWidgetDisplayed()

            // The prompt only starts from Idle, so a new display does not reset a question already
            // under way.
            if (state is IdleState && shouldShowAppRateScreen()) {
                state = QuestionState()
            }
            lastCallbackId = callback.toString()
        }

        state.render()
    }

    override fun setListener(listener: AppRateController.Listener) {
        this.listener = listener
    }

    /**
     * A listener that is not the current one is ignored, so an old owner cannot clear a newer
     * listener.
     */
    override fun removeListener(listener: AppRateController.Listener) {
        if (this.listener == listener) {
            this.listener = null
        }
    }

    override fun onAppStart() {
        appRateConfig.onAppStart()
    }

    override fun onAppFinished() {
        appRateConfig.onAppFinish()
    }
}

/*
 * This is the contract between the rate widget's view and its logic. The view binds a ViewCallback
 * and forwards button clicks, and the controller picks the screen and notifies a Listener on rate
 * or report.
 */
package ru.fenroria.news.lib.core.apprate

interface AppRateController {

    interface ViewCallback {

        fun showAppRate(isVisible: Boolean)

        fun showInitScreen()

        fun showRateScreen()

        fun showReportScreen()

    }

    interface Listener {

        fun onRate()

        fun onReport()

    }

    fun onBind(callback: ViewCallback)

    fun onRecycled()

    fun onPositiveButtonClicked()

    fun onNegativeButtonClicked()

    fun setListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun onAppStart()

    fun onAppFinished()

}

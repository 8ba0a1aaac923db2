/*
 * Receives app start and finish and each rate-prompt answer, and decides whether the prompt should
 * show.
 */
package ru.fenroria.news.lib.core.apprate

interface AppRateConfig {

    fun onAppStart()

    fun onAppFinish()

    fun shouldShowAppRateScreen(): Boolean

    fun onUserRefusedToRate()

    fun onUserReportedFeedback()

    fun onUserRefusedToReport()

    fun onUserRatedApp()

    fun onUserReadToEnd()

}

package ru.fenroria.news.lib.core.apprate.logger

/**
 * These are the rate-flow events sent to analytics. One method covers each user action or display.
 */
interface AppRateLogger {

	/** User rated the app */
	fun logUserRated()

	/** User answered with like or dislike */
	fun logUserAnswered(isPositive: Boolean)

	/** User rejected to rate app */
	fun logRejectedToRate()

	/** User sent feedback */
	fun logUserWrote()

	/** User rejected to send feedback */
	fun logRejectedToWrite()

	/** Rate widget was displayed */
	fun logWidgetDisplayed()
}

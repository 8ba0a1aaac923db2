package ru.fenroria.news.lib.core.apprate.logger

/**
 * This no-op logger drops every event, so the rate flow can run without sending analytics.
 */
class AppRateLoggerStub : AppRateLogger {

	override fun logWidgetDisplayed() { /* Do nothing */
	}

	override fun logUserRated() {
		/* Do nothing */
	}

	override fun logUserAnswered(isPositive: Boolean) {
		/* Do nothing */
	}

	override fun logRejectedToRate() {
		/* Do nothing */
	}

	override fun logUserWrote() {
		/* Do nothing */
	}

	override fun logRejectedToWrite() {
		/* Do nothing */
	}
}

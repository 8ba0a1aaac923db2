package ru.fenroria.news.lib.core.apprate.logger

import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.RateAppEvent
import ru.fenroria.news.lib.core.analytics.params.RateChoice
import ru.fenroria.news.lib.core.analytics.params.RateState

/**
 * Each method logs a single RateAppEvent with a matching RateState. Only ANSWERED also carries a
 * choice.
 */
class AppRateLoggerImpl : AppRateLogger {

	override fun logUserRated() {
		RateAppEvent(RateState.RATED).logCustomEvent()
	}

	override fun logUserAnswered(isPositive: Boolean) {
		// A positive answer maps to Like and a negative one to Dislike.
		val choice = if (isPositive) RateChoice.Like else RateChoice.Dislike
		RateAppEvent(RateState.ANSWERED, choice).logCustomEvent()
	}

	override fun logRejectedToRate() {
		RateAppEvent(RateState.REJECTED_TO_RATE).logCustomEvent()
	}

	override fun logUserWrote() {
		RateAppEvent(RateState.WROTE).logCustomEvent()
	}

	override fun logRejectedToWrite() {
		RateAppEvent(RateState.REJECTED_TO_WRITE).logCustomEvent()
	}

	override fun logWidgetDisplayed() {
		RateAppEvent(RateState.DISPLAYED).logCustomEvent()
	}
}

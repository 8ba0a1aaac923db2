/*
 * Forwards each rating step to analytics through logCustomEvent as a RateAppEvent tagged with a
 * RateState. Only logUserAnswered adds a second parameter, mapping true to RateChoice.Like and
 * false to RateChoice.Dislike.
 */
package ru.fenroria.news.lib.core.apprate.logger

import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.RateAppEvent
import ru.fenroria.news.lib.core.analytics.params.RateChoice
import ru.fenroria.news.lib.core.analytics.params.RateState

class AppRateLoggerImpl : AppRateLogger {

	override fun logUserRated() {
		logCustomEvent(RateAppEvent(RateState.RATED))
	}

	override fun logUserAnswered(isPositive: Boolean) {
		val choice = if (isPositive) RateChoice.Like else RateChoice.Dislike
		logCustomEvent(RateAppEvent(RateState.ANSWERED, choice))
	}

	override fun logRejectedToRate() {
		logCustomEvent(RateAppEvent(RateState.REJECTED_TO_RATE))
	}

	override fun logUserWrote() {
		logCustomEvent(RateAppEvent(RateState.WROTE))
	}

	override fun logRejectedToWrite() {
		logCustomEvent(RateAppEvent(RateState.REJECTED_TO_WRITE))
	}

	override fun logWidgetDisplayed() {
		logCustomEvent(RateAppEvent(RateState.DISPLAYED))
	}
}

/*
 * Sends each analytics call to every manager in a fixed list, Firebase first and then AppMetrica,
 * so one top-level call reaches both. initAnalytics passes the Context to each manager.
 * sendAdsLoadFailed reports straight to YandexMetrica instead of going through the list.
 * logCustomEvent keeps going when a manager throws a ValidationException. The receiver-form
 * functions at the end only forward to the same functions.
 */
package ru.fenroria.news.lib.core.analytics

import android.content.Context

import com.yandex.metrica.AdType
import com.yandex.metrica.ValidationException
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import ru.fenroria.news.lib.core.analytics.event.AnalyticsEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.VoteArticleEvent
import ru.fenroria.news.lib.core.analytics.manager.AnalyticsManager
import ru.fenroria.news.lib.core.analytics.manager.FirebaseAnalyticsManager
import ru.fenroria.news.lib.core.analytics.manager.YandexMetricaAnalyticsManager
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.utils.isTablet

/**
 * The order of this list is the order in which every fan-out call below reaches the managers.
 */
private val managersList = listOf<AnalyticsManager>(
    FirebaseAnalyticsManager(),
    YandexMetricaAnalyticsManager()
)

fun initAnalytics(context: Context) {
    managersList.forEach { it.init(context) }
}

fun setUserId(userId: String) {
    managersList.forEach { it.setUserId(userId) }
}

fun sendAdRevenue(
    impressionData: ImpressionData?,
    adType: AdType
) {
    managersList.forEach {
        it.sendAdRevenue(
            impressionData,
            adType
        )
    }
}

fun sendErrorLog(
    error: Throwable,
    title: String,
    description: String
) {
    managersList.forEach {
        it.sendErrorLog(
            error,
            title,
            description
        )
    }
}

fun logCustomEvent(event: AnalyticsEvent) {
    managersList.forEach {
        // A ValidationException from one manager is caught so the managers after it still receive
        // the event.
        try {
            it.logCustomEvent(event)
        } catch (e: ValidationException) {
            e.message
        }
    }
}

/**
 * Only YandexMetrica receives this, as event adRequestError, with the error description under the
 * key onAdsLoadFailed.
 */
fun sendAdsLoadFailed(adRequestError: AdRequestError) {
    hashMapOf(
        "onAdsLoadFailed" to adRequestError.description
    ).let { YandexMetrica.reportEvent("adRequestError", it as Map<String, Any>) }
}

fun logLogIn(
    method: AuthMethod,
    success: Boolean
) {
    managersList.forEach {
        it.logLogIn(method, success)
    }
}

fun logSignUp(
    method: AuthMethod,
    success: Boolean
) {
    managersList.forEach {
        it.logSignUp(method, success)
    }
}

fun logShare(
    method: String,
    contentName: ShareContentName
) {
    managersList.forEach {
        it.logShare(method, contentName)
    }
}

fun logSearch(query: String, page: Int) {
    managersList.forEach {
        it.logSearch(query, page)
    }
}

fun logContentView(params: ContentViewParams) {
    managersList.forEach {
        it.logContentView(params)
    }
}

fun logArticleVote(vote: String) {
    // Each manager is given its own VoteArticleEvent instance built from the same vote string.
    managersList.forEach {
        it.logCustomEvent(
            VoteArticleEvent(vote)
        )
    }
}

/**
 * Returns false only for an InteractionEvent with a tablet context. A null context counts as not a
 * tablet, so the event is logged. For example, an InteractionEvent with a phone context gives
 * true.
 */
fun requiresLoggingAnalytics(event: AnalyticsEvent, context: Context?) =
    event !is InteractionEvent || context == null || !context.isTablet()

/*
 * The same calls in receiver form, as some callers write them.
 */
@JvmName("logContentViewOf")
fun ContentViewParams.logContentView() = logContentView(this)

/**
 * Each extension compiles to a static method with the same parameters as its top-level
 * counterpart, so JvmName keeps the two JVM signatures from clashing.
 */
@JvmName("sendAdRevenueOf")
fun ImpressionData?.sendAdRevenue(adType: AdType) = sendAdRevenue(this, adType)

@JvmName("logSearchOf")
fun String.logSearch(page: Int) = logSearch(this, page)

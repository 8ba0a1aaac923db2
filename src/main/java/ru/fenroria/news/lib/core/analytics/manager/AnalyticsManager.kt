/*
 * Defines the contract for an analytics backend: one init call that takes a Context, typed calls
 * for search, login, sign-up, share, content view, ad revenue, user id and errors, and a generic
 * call for AnalyticsEvent objects. Callers should run init first, because both shown
 * implementations keep what it supplies.
 */
package ru.fenroria.news.lib.core.analytics.manager

import android.content.Context
import com.yandex.metrica.AdType
import com.yandex.mobile.ads.common.ImpressionData
import ru.fenroria.news.lib.core.analytics.event.AnalyticsEvent
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.ShareContentName

interface AnalyticsManager {
    fun init(context: Context)
    fun logSearch(query: String, page: Int)
    fun logCustomEvent(event: AnalyticsEvent)
    fun logLogIn(method: AuthMethod, success: Boolean)
    fun logSignUp(method: AuthMethod, success: Boolean)
    fun logShare(method: String, contentName: ShareContentName)
    fun logContentView(params: ContentViewParams)
    fun sendAdRevenue(impressionData: ImpressionData?, adType: AdType)
    fun setUserId(userId: String)
    fun sendErrorLog(error: Throwable, title: String, description: String)
}

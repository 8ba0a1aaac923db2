/*
 * Sends the app's analytics to AppMetrica through the YandexMetrica static API. Only ad revenue
 * and generic events are reported; the other interface calls have empty bodies. init only stores
 * the Context, which logCustomEvent then passes to requiresLoggingAnalytics. Ad revenue problems
 * are reported as an "AdRevenueParsingError" event and are not thrown.
 */
package ru.fenroria.news.lib.core.analytics.manager

import android.content.Context
import com.google.gson.Gson
import com.yandex.metrica.AdRevenue
import com.yandex.metrica.AdType
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.common.ImpressionData
import java.util.Currency
import ru.fenroria.news.lib.core.ads.entities.AdImpressionData
import ru.fenroria.news.lib.core.analytics.event.AnalyticsEvent
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.analytics.requiresLoggingAnalytics

class YandexMetricaAnalyticsManager : AnalyticsManager {

    /**
     * Public and nullable; it stays null until init, and that null is passed to
     * requiresLoggingAnalytics as is.
     */
    var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun logShare(method: String, contentName: ShareContentName) {
    }

    override fun logContentView(params: ContentViewParams) {
    }

    override fun sendErrorLog(error: Throwable, title: String, description: String) {
    }

    /**
     * Builds an AdRevenue from the parsed impression's own revenue, currency code, network, unit
     * id and precision, together with the given adType, and reports it. Unlike the Firebase path,
     * the currency is not fixed to USD.
     */
    override fun sendAdRevenue(impressionDataRaw: ImpressionData?, adType: AdType) {

        try {
            if (impressionDataRaw != null) {

                val impressionData: AdImpressionData = Gson().fromJson(
                    impressionDataRaw.rawData,
                    AdImpressionData::class.java
                )

                val adRevenue = AdRevenue.newBuilder(
                    impressionData.revenue,
                    Currency.getInstance(impressionData.currency)
                ).withAdNetwork(impressionData.network.networkName)
                    .withAdType(adType)
                    .withAdUnitId(impressionData.adUnitId)
                    .withPrecision(impressionData.precision)
                    .build()

                YandexMetrica.reportAdRevenue(adRevenue)

            } else {
                // A null impression still leaves a trace: an error event whose impressionData is
                // the literal "null".
                val eventParameters: MutableMap<String, Any> = HashMap()
                eventParameters["impressionData"] = "null"
                YandexMetrica.reportEvent("AdRevenueParsingError", eventParameters)
            }

        } catch (ex: Exception) {
            val eventParameters: MutableMap<String, Any> = HashMap()
            eventParameters["impressionData"] = impressionDataRaw?.rawData.toString()
            eventParameters["ex"] = ex.message.toString()
            YandexMetrica.reportEvent("AdRevenueParsingError", eventParameters)
        }
    }

    override fun setUserId(userId: String) {
    }

    override fun logLogIn(method: AuthMethod, success: Boolean) {
    }

    override fun logSignUp(method: AuthMethod, success: Boolean) {
    }

    override fun logSearch(query: String, page: Int) {
    }

    /**
     * The event name and parameters go to AppMetrica exactly as built, with none of the
     * lower-casing that the Firebase manager applies.
     */
    override fun logCustomEvent(event: AnalyticsEvent) {
        if (requiresLoggingAnalytics(event, context)) {
            YandexMetrica.reportEvent(event.eventName, event.eventParams)
        }
    }
}

/*
 * Sends the app's analytics to Firebase Analytics by turning each call into a named event with a
 * Bundle of string parameters. init must run first: until then the analytics handle is null and
 * every logging call is silently dropped through the safe calls. Custom events pass the
 * requiresLoggingAnalytics gate, which receives the stored context. Their names and keys are
 * lower-cased and have spaces replaced by underscores before sending.
 */
package ru.fenroria.news.lib.core.analytics.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.yandex.metrica.AdType
import com.yandex.mobile.ads.common.ImpressionData
import java.util.Locale
import ru.fenroria.news.lib.core.ads.entities.AdImpressionData
import ru.fenroria.news.lib.core.analytics.event.AnalyticsEvent
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.analytics.requiresLoggingAnalytics

class FirebaseAnalyticsManager : AnalyticsManager {

    /**
     * Stays null until init runs, so each "?." call below does nothing before then.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Kept only so logCustomEvent can hand it to requiresLoggingAnalytics.
     */
    private var context: Context? = null

    @SuppressLint("MissingPermission")
    override fun init(context: Context) {
        this.context = context
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun logShare(method: String, contentName: ShareContentName) {
        val bundle = Bundle()
        bundle.putString("method", method)
        bundle.putString("content_name", contentName.value)
        firebaseAnalytics?.logEvent("share", bundle)
    }

    override fun logContentView(params: ContentViewParams) {
        firebaseAnalytics?.logEvent("content_view", contentViewBundleFrom(params))

    }

    /**
     * Parses the SDK's raw JSON into AdImpressionData and logs an "ad_impression" event. Revenue
     * is sent as revenueUSD with a fixed "USD" currency, and adType is sent as its string form. A
     * null input sends nothing.
     */
    override fun sendAdRevenue(impressionDataRaw: ImpressionData?, adType: AdType) {
        if (impressionDataRaw != null) {
            val impressionData: AdImpressionData = Gson().fromJson(
                impressionDataRaw.rawData,
                AdImpressionData::class.java
            )

            val bundle = Bundle()
            bundle.putString("ad_platform", impressionData.network.networkName)
            bundle.putString("ad_unit_name", impressionData.adUnitId)
            bundle.putString("ad_format", adType.toString())
            bundle.putString("ad_source", impressionData.blockId)
            bundle.putDouble("value", impressionData.revenueUSD.toDouble())
            bundle.putString("currency", "USD")

            firebaseAnalytics?.logEvent("ad_impression", bundle)
        }
    }

    override fun sendErrorLog(error: Throwable, title: String, description: String) {

    }

    override fun setUserId(userId: String) {
        firebaseAnalytics?.setUserId(userId)
    }

    /**
     * The success flag is sent as the string "true" or "false", not as a boolean.
     */
    override fun logLogIn(method: AuthMethod, success: Boolean) {
        val bundle = Bundle()
        bundle.putString("method", method.toString())
        bundle.putString("success", success.toString())
        firebaseAnalytics?.logEvent("login", bundle)
    }

    override fun logSignUp(method: AuthMethod, success: Boolean) {
        val bundle = Bundle()
        bundle.putString("method", method.toString())
        bundle.putString("success", success.toString())
        firebaseAnalytics?.logEvent("sign_up", bundle)
    }

    override fun logSearch(query: String, page: Int) {
        val bundle = Bundle()
        bundle.putString("query", query)
        // The page number is stored as a string, for example 2 becomes "2".
        bundle.putString("page", page.toString())
        firebaseAnalytics?.logEvent("search", bundle)
    }

    /**
     * Always puts content_name and content_type in the Bundle. The other fields are added only
     * when set: an empty string or a page of 0 leaves the key out. For example, rubric "" with
     * page 3 gives only "page" = "3" besides the two required keys.
     */
    private fun contentViewBundleFrom(params: ContentViewParams): Bundle {
        val bundle = Bundle()
        bundle.putString("content_name", params.contentName.value)
        bundle.putString("content_type", params.contentType.toString())
        if (params.rubric.isNotEmpty()) {
            bundle.putString("rubric", params.rubric)
        }
        if (params.digestRubric.isNotEmpty()) {
            bundle.putString("digest_rubric", params.digestRubric)
        }
        if (params.theme.isNotEmpty()) {
            bundle.putString("theme", params.theme)
        }
        if (params.page != 0) {
            bundle.putString("page", params.page.toString())
        }
        if (params.weatherCity.isNotEmpty()) {
            bundle.putString("weather_city", params.weatherCity)
        }
        if (params.exchangeCurrency.isNotEmpty()) {
            bundle.putString("exchange_currency", params.exchangeCurrency)
        }

        return bundle
    }

    /**
     * Copies each event parameter as a string, with its key normalised the same way as the event
     * name, so "From" becomes "from".
     */
    private fun createBundleFrom(event: AnalyticsEvent): Bundle {
        val bundle = Bundle()
        for ((key, value) in event.eventParams) {
            bundle.putString(formatForFirebase(key), value)
        }
        return bundle
    }

    /**
     * "Transition to Details" becomes "transition_to_details". Lower-casing uses the device's
     * default locale.
     */
    private fun formatForFirebase(name: String) = name.lowercase(Locale.getDefault()).replace(" ", "_")

    /**
     * Sends the event only when requiresLoggingAnalytics allows it for this event and the stored
     * context, which is null before init.
     */
    override fun logCustomEvent(event: AnalyticsEvent) {
        if (requiresLoggingAnalytics(event, context)) {
            firebaseAnalytics?.logEvent(formatForFirebase(event.eventName), createBundleFrom(event))
        }
    }
}

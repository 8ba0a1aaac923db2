/*
 * Builds the socket URLs for new comments and hot news from shared preferences, falling back to
 * app config values when a key is absent. Test mode, on through either the config default or the
 * stored flag, selects the stored test region instead of the stored region id, and a stored test
 * entrypoint is inserted after the host in both URLs.
 */
package ru.fenroria.news.lib.core.websocket

import android.content.SharedPreferences

import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.utils.portalHost

class ConfigWebSocket constructor(
    val sharedPreferences: SharedPreferences,
    val appConfig: AppConfigContainer
) {

    companion object {
        const val BASE_URL = "wss://messages.example"

        const val TEST_MODE = "is_in_test_mode_shared_key"
        const val TEST_REGION = "test_region_shared_key"
        const val TEST_ENTRYPOINT = "test_entrypoint_shared_key"
        const val REGION_ID_KEY = "region_id_key"

        const val NEW_COMMENTS_URL = "/wss/new-comments/subscribe?regionId="
        const val HOT_NEWS_URL = "/wss/hot-news/subscribe?regionId="

        const val DEFAULT_BASE_DURATION_IN_MS: Long = 5000
        const val DEFAULT_MAX_DURATION_IN_MS: Long = 5000
        const val DEFAULT_TIMEOUT_IN_SEC: Long = 10
    }

    fun isInTestMode(): Boolean {
        return appConfig.defaultTestMode || sharedPreferences.getBoolean(TEST_MODE, false)
    }

    fun getRegionId(): Int = sharedPreferences.getInt(REGION_ID_KEY, appConfig.appRegion)

    fun getTestRegion(): Int = sharedPreferences.getInt(TEST_REGION, appConfig.appRegion)

    /**
     * A missing key and a stored null both become an empty string, which the URL builders treat as
     * no entrypoint.
     */
    fun getTestEntryPoint(): String = sharedPreferences.getString(TEST_ENTRYPOINT, "") ?: ""

    fun getCurrentRegionId(): Int = if (isInTestMode()) getTestRegion() else getRegionId()

    /**
     * The entrypoint is used whether or not test mode is on; for entrypoint "dev" and region 5 the
     * result is portalHost(BASE_URL) followed by ".dev/wss/new-comments/subscribe?regionId=5",
     * while an empty entrypoint adds nothing.
     */
    fun getNewCommentUrl(): String {
        var entrypoint = getTestEntryPoint()
        if (entrypoint.isNotEmpty()) {
            entrypoint = ".$entrypoint"
        }
        return "${portalHost(BASE_URL)}$entrypoint$NEW_COMMENTS_URL${getCurrentRegionId()}"
    }

    fun getHotNewsUrl(): String {
        var entrypoint = getTestEntryPoint()
        if (entrypoint.isNotEmpty()) {
            entrypoint = ".$entrypoint"
        }
        return "${portalHost(BASE_URL)}$entrypoint$HOT_NEWS_URL${getCurrentRegionId()}"
    }
}

/*
 * Keeps app settings in a SharedPreferences instance under fixed string keys, and each getter
 * supplies its own default when its key is missing. Screen, comment sort and font size are written
 * with commit, which blocks until the write is done. The other setters use apply, which returns at
 * once and writes in the background. Test mode and test region fall back to values from the
 * AppConfigContainer. Widget configs live as one JSON object that maps widget id strings to config
 * strings; storeWidgetConfig and removeWidgetConfig read it, change it and write it back whole
 * with Gson.
 */
package ru.fenroria.news.lib.config.data.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.fenroria.news.lib.config.presentation.model.StartScreen
import ru.fenroria.news.lib.core.AppConfigContainer

class PreferencesStorageImpl(
    private val sharedPrefs: SharedPreferences,
    private val appConfigContainer: AppConfigContainer
) : PreferencesStorage {

    /**
     * Converts the stored text with valueOf and uses DIGEST when the key is missing. Stored text
     * that matches no StartScreen constant makes valueOf throw IllegalArgumentException.
     */
    override fun getCurrentScreen(): StartScreen {
        return StartScreen.valueOf(
            sharedPrefs.getString(
                CURRENT_SCREEN,
                StartScreen.DIGEST.toString()
            ) ?: StartScreen.DIGEST.toString()
        )
    }

    @SuppressLint("ApplySharedPref")
    override fun saveCurrentScreen(screenKey: StartScreen) {
        sharedPrefs.edit().putString(CURRENT_SCREEN, screenKey.toString()).commit()
    }

    @SuppressLint("ApplySharedPref")
    override fun saveCommentSort(sort: String) {
        sharedPrefs.edit().putString(COMMENT_SORT, sort).commit()
    }

    override fun getCommentSort() = sharedPrefs.getString(COMMENT_SORT, "asc") ?: "asc"

    @SuppressLint("ApplySharedPref")
    override fun saveCurrentFontSize(size: String) {
        sharedPrefs.edit().putString(FONT_SIZE, size).commit()
    }

    override fun getCurrentFontSize(): String {
        // Returns an empty string when no size has been saved, as do the other string getters
        // below.
        return sharedPrefs.getString(FONT_SIZE, "") ?: ""
    }

    override fun getVersion(): String = sharedPrefs.getString(CURRENT_VERSION_KEY, "") ?: ""

    override fun getWidgetConfigById(id: Int): String = ""

    override fun getDataWidget(): String {
        return sharedPrefs.getString(SAVE_DAtA_WIDGET, "") ?: ""
    }

    override fun getWidgets(): String {
        // Returns the raw JSON object kept up by storeWidgetConfig and removeWidgetConfig, or an
        // empty string before any widget config is stored.
        return sharedPrefs.getString(NEWS_WIDGET_CONFIG, "") ?: ""
    }

    override fun getPushTokenOneSignal(): String {
        return sharedPrefs.getString(PUSH_TOKEN_ONESIGNAL, "") ?: ""
    }

    override fun getPushTag(): String {
        return sharedPrefs.getString(PUSH_TAG_ONESIGNAL, "") ?: ""
    }

    override fun getUserIdOneSignal(): String {
        return sharedPrefs.getString(USER_ID_ONESIGNAL, "") ?: ""
    }

    override fun getProfileId(): String {
        return sharedPrefs.getString(PROFILE_ID_KEY, "") ?: ""
    }

    override fun saveDataWidget(json: String) {
        sharedPrefs.edit().putString(SAVE_DAtA_WIDGET, json).apply()
    }

    override fun savePushTokenOneSignal(pushToken: String) {
        sharedPrefs.edit().putString(PUSH_TOKEN_ONESIGNAL, pushToken).apply()
    }

    override fun savePushTag(tag: String) {
        sharedPrefs.edit().putString(PUSH_TAG_ONESIGNAL, tag).apply()
    }

    override fun saveUserIdOneSignal(userId: String) {
        sharedPrefs.edit().putString(USER_ID_ONESIGNAL, userId).apply()
    }

    override fun isInTestMode(): Boolean {
        // A true defaultTestMode turns test mode on whatever was stored, so setTestMode(false)
        // only has an effect when defaultTestMode is false. For example, defaultTestMode false
        // with a stored true gives true.
        return appConfigContainer.defaultTestMode || sharedPrefs.getBoolean(TEST_MODE, false)
    }

    override fun getTestRegion(): Int {
        // Uses appConfigContainer.appRegion until setTestRegion has stored a value.
        return sharedPrefs.getInt(TEST_REGION, appConfigContainer.appRegion)
    }

    override fun getTestEntryPoint(): String {
        return sharedPrefs.getString(TEST_ENTRYPOINT, "") ?: ""
    }

    override fun setTestMode(enable: Boolean) {
        sharedPrefs.edit().putBoolean(TEST_MODE, enable).apply()
    }

    override fun setTestEntryPoint(path: String) {
        sharedPrefs.edit().putString(TEST_ENTRYPOINT, path).apply()
    }

    override fun setTestRegion(region: Int) {
        sharedPrefs.edit().putInt(TEST_REGION, region).apply()
    }

    override fun isSubscription(): Boolean {
        return sharedPrefs.getBoolean(SUBSCRIPTION, false)
    }

    override fun setSubscription(enable: Boolean) {
        sharedPrefs.edit().putBoolean(SUBSCRIPTION, enable).apply()
    }

    override fun isTooltip(): Boolean {
        // Defaults to true, while the weather tooltip below defaults to false.
        return sharedPrefs.getBoolean(TOOLTIP, true)
    }

    override fun setTooltip(b: Boolean) {
        sharedPrefs.edit().putBoolean(TOOLTIP, b).apply()
    }

    override fun isTooltipWeather(): Boolean {
        return sharedPrefs.getBoolean(TOOLTIP_WEATHER, false)
    }

    override fun setTooltipWeather(b: Boolean) {
        sharedPrefs.edit().putBoolean(TOOLTIP_WEATHER, b).apply()
    }

    /**
     * These are the SharedPreferences keys. Renaming one leaves values saved under the old name
     * unread, so its getter falls back to its default.
     */
    companion object {
        const val CURRENT_VERSION_KEY: String = "current_version_key"
        const val CURRENT_SCREEN: String = "current_screen_shared_key"
        const val COMMENT_SORT: String = "comment_sort_shared_key"
        const val FONT_SIZE: String = "font_size_shared_key"
        const val SUBSCRIPTION: String = "subscription"
        const val TEST_MODE: String = "is_in_test_mode_shared_key"
        const val SAVE_DAtA_WIDGET = "saveDataWidget"
        const val NEWS_WIDGET_CONFIG = "newsWidgetConfig"
        const val TEST_ENTRYPOINT: String = "test_entrypoint_shared_key"
        const val TEST_REGION: String = "test_region_shared_key"
        const val PUSH_TOKEN_ONESIGNAL = "push_token_onesignal"
        const val PUSH_TAG_ONESIGNAL = "push_tag_onesignal"
        const val USER_ID_ONESIGNAL = "user_id_onesignal"
        const val PROFILE_ID_KEY = "profile_id_key"
        const val COMMENT_DISABLED: String = "comment_disabled_shared_key"
        const val TOOLTIP = "tooltip"
        const val TOOLTIP_WEATHER = "tooltip_weather"
    }

    override fun isCommentDisabled(): Boolean {
        return sharedPrefs.getBoolean(COMMENT_DISABLED, false)
    }

    override fun setCommentDisabled(disabled: Boolean) {
        return sharedPrefs.edit().putBoolean(COMMENT_DISABLED, disabled).apply()
    }

    /**
     * Adds or replaces the entry for id.toString() in the stored JSON map. For example, stored
     * {"3":"a"} with id 5 and "b" becomes {"3":"a","5":"b"}, and then id 3 with "c" gives
     * {"3":"c","5":"b"}. The write uses apply, so true comes back before the data reaches storage.
     */
    override fun storeWidgetConfig(id: Int, widgetConfig: String): Boolean {
        val widgetsStr: String? =
            sharedPrefs.getString(NEWS_WIDGET_CONFIG, "")

        var savedConfigs: HashMap<String?, String?>? = null;
        if (widgetsStr.isNullOrEmpty()) {
            savedConfigs = HashMap()
            savedConfigs.put(id.toString(), widgetConfig)
        } else {
            val type: Type = object : TypeToken<HashMap<String?, String?>?>() {}.type
            // fromJson returns null for JSON text "null", which removeWidgetConfig can store; a
            // fresh map is used then.
            savedConfigs = Gson().fromJson<HashMap<String?, String?>?>(
                widgetsStr, type
            ) ?: HashMap()
            savedConfigs?.put(id.toString(), widgetConfig)
        }

        sharedPrefs.edit()
            .putString(NEWS_WIDGET_CONFIG, Gson().toJson(savedConfigs))
            .apply()
        return true
    }

    /**
     * Deletes the entry for id the same way: {"3":"a","5":"b"} with id 5 becomes {"3":"a"}. An id
     * that is not present rewrites the map unchanged. The method returns true in every case.
     */
    override fun removeWidgetConfig(id: Int): Boolean {
        val widgetsStr: String? = sharedPrefs.getString(NEWS_WIDGET_CONFIG, "")

        var savedConfigs: HashMap<String?, String?>? = null
        if (widgetsStr.isNullOrEmpty()) {
            savedConfigs = null
        } else {
            val type: Type = object : TypeToken<HashMap<String?, String?>?>() {}.type
            // fromJson turns the stored text null into null, so the safe-call remove is skipped
            // and null is written back.
            savedConfigs = Gson().fromJson(
                widgetsStr,
                type
            )
            savedConfigs?.remove(id.toString())
        }

        // A null map is serialized by Gson as the text null, and getWidgets then returns that
        // text.
        sharedPrefs.edit()
            .putString(NEWS_WIDGET_CONFIG, Gson().toJson(savedConfigs))
            .apply()
        return true
    }
}

/*
 * Gives one access point to stored user preferences, test-mode settings, push registration data,
 * widget configs and the font controller.
 */
package ru.fenroria.news.lib.config.presentation

import ru.fenroria.news.lib.config.presentation.model.StartScreen
import ru.fenroria.news.lib.core.interfaces.FontController

interface PreferencesFacade {
    fun getProfileId(): String

    fun getVersion(): String

    fun isNuevo(): Boolean

    val dataWidget: String

    val currentScreen: StartScreen
    val fontConroller: FontController
    fun saveCurrentScreen(screenKey: StartScreen)
    fun saveDataWidget(json: String)

    fun getCommentSort(): String
    fun saveCommentSort(sort: String)

    var isCommentDisabled: Boolean

    val isInTestMode: Boolean
    var testEntryPoint: String
    var testRegion: Int
    /**
     * currentRegionId is read-only, while testRegion is the writable value that the implementation
     * returns in its place when test mode is on.
     */
    val currentRegionId: Int

    var isTooltipStories: Boolean
    var isTooltipWeather: Boolean

    fun savePushTokenOneSignal(pushToken: String)
    fun savePushTag(tag: String)
    fun saveUserIdOneSignal(userId: String)

    /**
     * Test mode is switched here because isInTestMode is only readable, with no setter on the
     * property.
     */
    fun setTestMode(isEnable: Boolean)

    val pushTag: String
    fun getPushTokenOneSignal(): String
    fun getUserIdOneSignal(): String

    var currentWeatherCity: String

    fun getWidgetConfigById(id: Int): String?

    fun storeWidgetConfig(id: Int, widgetConfig: String): Boolean

    fun removeWidgetConfig(id: Int): Boolean

    fun getWidgets(): String

    var isSubscription: Boolean
}

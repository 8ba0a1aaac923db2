/*
 * Contract for small user and app settings: font size, comment sort, OneSignal push token and user
 * id, test-mode overrides, tooltip flags, start screen and widget data. Most values come as
 * save/get or set/is pairs, while getVersion, getProfileId and getWidgets are read-only. Widget
 * configs are kept per integer id, with storeWidgetConfig and removeWidgetConfig reporting success
 * and getWidgetConfigById allowed to return null.
 */
package ru.fenroria.news.lib.config.data.storage

import ru.fenroria.news.lib.config.presentation.model.StartScreen

interface PreferencesStorage {

	fun saveCurrentFontSize(size: String)
	fun getCurrentFontSize(): String

	fun saveCommentSort(sort: String)
	fun getCommentSort(): String

	fun getVersion(): String

	fun getProfileId(): String

	fun savePushTokenOneSignal(pushToken: String)
	fun getPushTokenOneSignal(): String

	fun saveUserIdOneSignal(userId: String)
	fun getUserIdOneSignal(): String

	fun isCommentDisabled(): Boolean
	fun setCommentDisabled(disabled: Boolean)

	fun getPushTag(): String
	fun savePushTag(tag: String)

	fun getTestEntryPoint(): String
	fun setTestEntryPoint(path: String)

	fun isSubscription(): Boolean
	fun setSubscription(enable: Boolean)

	fun getTestRegion(): Int
	fun setTestRegion(region: Int)

	fun isInTestMode(): Boolean
	fun setTestMode(enable: Boolean)

	fun isTooltip(): Boolean
	fun setTooltip(b: Boolean)

	fun isTooltipWeather(): Boolean
	fun setTooltipWeather(b: Boolean)

	fun saveCurrentScreen(screenKey: StartScreen)
	fun getCurrentScreen(): StartScreen

	fun storeWidgetConfig(id: Int, widgetConfig: String): Boolean
	fun getWidgetConfigById(id: Int): String?
	fun removeWidgetConfig(id: Int): Boolean

	fun getDataWidget(): String
	fun saveDataWidget(json: String)

	fun getWidgets(): String
}

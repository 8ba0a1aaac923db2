/*
 * Implements PreferencesFacade by passing each call to one of two storages. ConfigurationStorage
 * supplies the nuevo flag, the region id and the weather city, and PreferencesStorage holds the
 * rest. Besides the injected font controller, the class keeps no state of its own, so every read
 * goes to storage each time. Only currentRegionId combines data: it uses the test region from
 * preferences when test mode is enabled.
 */
package ru.fenroria.news.lib.config.presentation

import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage
import ru.fenroria.news.lib.config.presentation.model.StartScreen
import ru.fenroria.news.lib.core.interfaces.FontController

class PreferencesFacadeImpl(
        private val preferencesStorage: PreferencesStorage,
        private val configurationStorage: ConfigurationStorage,
        private val fontController: FontController
) : PreferencesFacade {
    /**
     * Maps straight to isTooltip and setTooltip, and nothing is cached, so every get reads storage
     * again.
     */
    override var isTooltipStories: Boolean
        get() = preferencesStorage.isTooltip()
        set(b) = preferencesStorage.setTooltip(b)
    override var isTooltipWeather: Boolean
        get() = preferencesStorage.isTooltipWeather()
        set(b) = preferencesStorage.setTooltipWeather(b)

    override fun getProfileId(): String {
        return preferencesStorage.getProfileId()
    }

    override fun getVersion(): String {
        return preferencesStorage.getVersion()
    }

    /**
     * Read from ConfigurationStorage rather than PreferencesStorage, like the region id and
     * weather city.
     */
    override fun isNuevo(): Boolean {
        return configurationStorage.isNuevo
    }

    override val dataWidget: String
        get() = preferencesStorage.getDataWidget()

    override val currentScreen: StartScreen
        get() = preferencesStorage.getCurrentScreen()

    override fun saveCurrentScreen(screenKey: StartScreen) {
        preferencesStorage.saveCurrentScreen(screenKey)
    }

    override fun saveDataWidget(json: String) {
        preferencesStorage.saveDataWidget(json)
    }

    override fun getCommentSort(): String {
        return preferencesStorage.getCommentSort()
    }

    override fun saveCommentSort(sort: String) {
        preferencesStorage.saveCommentSort(sort)
    }

    override var isCommentDisabled: Boolean
        get() = preferencesStorage.isCommentDisabled()
        set(isDisabled) {
            preferencesStorage.setCommentDisabled(isDisabled)
        }


    /**
     * Read-only here, and switched through setTestMode further down.
     */
    override val isInTestMode: Boolean
        get() = preferencesStorage.isInTestMode()

    override var testEntryPoint: String
        get() = preferencesStorage.getTestEntryPoint()
        set(path) {
            preferencesStorage.setTestEntryPoint(path)
        }

    override var testRegion: Int
        get() = preferencesStorage.getTestRegion()
        set(region) {
            preferencesStorage.setTestRegion(region)
        }

    /**
     * Test mode wins. If test mode is on and testRegion is 5, this returns 5 whatever
     * configurationStorage.regionId holds. If test mode is off, it returns the configured region.
     * Both the flag and the region are read on every access, so no value is kept here.
     */
    override val currentRegionId: Int
        get() = if (preferencesStorage.isInTestMode())
            preferencesStorage.getTestRegion()
        else configurationStorage.regionId

    override fun savePushTokenOneSignal(pushToken: String) {
        preferencesStorage.savePushTokenOneSignal(pushToken)
    }

    override fun savePushTag(tag: String) {
        preferencesStorage.savePushTag(tag)
    }

    override fun saveUserIdOneSignal(userId: String) {
        preferencesStorage.saveUserIdOneSignal(userId)
    }

    override fun setTestMode(isEnable: Boolean) {
        preferencesStorage.setTestMode(isEnable)
    }

    override val pushTag: String
        get() = preferencesStorage.getPushTag()

    override fun getPushTokenOneSignal(): String {
        return preferencesStorage.getPushTokenOneSignal()
    }

    override fun getUserIdOneSignal(): String {
        return preferencesStorage.getUserIdOneSignal()
    }

    /**
     * Stored in ConfigurationStorage, so the weather city is kept apart from the other user
     * preferences behind this facade.
     */
    override var currentWeatherCity: String
        get() = configurationStorage.currentWeatherCity
        set(city) {
            configurationStorage.currentWeatherCity = city
        }

    override fun getWidgetConfigById(id: Int): String? {
        return preferencesStorage.getWidgetConfigById(id)
    }

    /**
     * The Boolean result comes straight from PreferencesStorage, and this layer adds no check or
     * meaning to it.
     */
    override fun storeWidgetConfig(id: Int, widgetConfig: String): Boolean {
        return preferencesStorage.storeWidgetConfig(id, widgetConfig)
    }

    override fun removeWidgetConfig(id: Int): Boolean {
        return preferencesStorage.removeWidgetConfig(id)
    }

    override fun getWidgets(): String {
        return preferencesStorage.getWidgets()
    }

    override var isSubscription: Boolean
        get() = preferencesStorage.isSubscription()
        set(enable) {
            preferencesStorage.setSubscription(enable)
        }

    /**
     * Returns the constructor-injected controller, the same instance on every read.
     */
    override val fontConroller: FontController
        get() = fontController
}

package ru.fenroria.news.push

import com.onesignal.OSSubscriptionObserver
import com.onesignal.OneSignal
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.PushManager

/**
 * OneSignal pushes: on/off from [PushStorage], the region tag (the test region in test mode) and
 * the signed-in user as OneSignal's external user id. The OneSignal player id and push token are
 * kept in the preferences for the support report.
 */
class PushManagerImpl(
    private val preferencesFacade: PreferencesFacade,
    private val pushStorage: PushStorage
) : PushManager {

    private val subscriptionObserver = OSSubscriptionObserver { changes ->
        changes.to.userId?.let { preferencesFacade.saveUserIdOneSignal(it) }
        changes.to.pushToken?.let { preferencesFacade.savePushTokenOneSignal(it) }
    }

    override fun initialize() {
        OneSignal.addSubscriptionObserver(subscriptionObserver)
        OneSignal.disablePush(!pushStorage.isPushesEnabled)
        updateTags()
    }

    override fun enablePushes(isEnabled: Boolean) {
        pushStorage.isPushesEnabled = isEnabled
        OneSignal.disablePush(!isEnabled)
    }

    override fun clearUserId() {
        OneSignal.removeExternalUserId()
    }

    override fun updateTags() {
        val tag = preferencesFacade.currentRegionId.toString()
        OneSignal.sendTag(REGION_TAG, tag)
        preferencesFacade.savePushTag(tag)
    }

    override fun setUserId(userId: String) {
        OneSignal.setExternalUserId(userId)
    }

    override val isPushesEnabled: Boolean
        get() = pushStorage.isPushesEnabled

    companion object {
        const val REGION_TAG = "region"
    }
}

/*
 * Supplies notifications parsed from the Remote Config "notifications" string.
 */
package ru.fenroria.news.lib.profile.data.provider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.Notification
import ru.fenroria.news.lib.profile.utils.getNotificationsFromJson

internal class NotificationsProviderImpl : NotificationsProvider {

    override fun getNotificationsList(): Single<List<Notification>> {
        // Single.just reads and parses the config when this method runs, not on subscription, so
        // every subscriber gets that snapshot.
        return Single.just(
            FirebaseRemoteConfig.getInstance()
                .getString("notifications")
                .getNotificationsFromJson()
        )
    }
}

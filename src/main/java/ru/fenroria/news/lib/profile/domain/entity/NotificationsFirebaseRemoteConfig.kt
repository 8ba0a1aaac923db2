/*
 * Gson model that maps the blocks JSON array to a mutable Notification list.
 */
package ru.fenroria.news.lib.profile.domain.entity

import com.google.gson.annotations.SerializedName

data class NotificationsFirebaseRemoteConfig(
    @SerializedName("blocks") var blocks: MutableList<Notification>
)

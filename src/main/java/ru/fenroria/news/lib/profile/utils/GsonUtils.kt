/*
 * Turns a JSON array string into a list of Notification with Gson; the anonymous TypeToken keeps
 * the element type, and any parsing exception yields an empty list.
 */
package ru.fenroria.news.lib.profile.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.fenroria.news.lib.profile.domain.entity.Notification

internal fun String.getNotificationsFromJson(): List<Notification> = try {
    val gson = Gson()
    val type = object : TypeToken<ArrayList<Notification>>() {}.type
    gson.fromJson(this, type)
} catch (e: Exception) {
    emptyList()
}

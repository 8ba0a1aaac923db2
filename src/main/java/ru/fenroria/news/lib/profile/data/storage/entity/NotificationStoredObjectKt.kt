/*
 * Converts between domain notifications and their stored read state. The stored object keeps only
 * the id and flag, so the text and links come from the notification passed in.
 */
package ru.fenroria.news.lib.profile.data.storage.entity

import ru.fenroria.news.lib.profile.domain.entity.Notification
import ru.fenroria.news.lib.profile.domain.entity.UserNotification

/**
 * A new stored entry always starts unread.
 */
fun Notification.mapToStoredObject() = NotificationStoredObject(id, false)

/**
 * A null id becomes 0 and a null read flag becomes false.
 */
fun NotificationStoredObject.mapToUserNotification(notification: Notification) = UserNotification(notification.datetime, id
        ?: 0, notification.header, notification.text, notification.link, notification.linkText, isRead
        ?: false)

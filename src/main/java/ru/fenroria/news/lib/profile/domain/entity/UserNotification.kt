/*
 * Immutable notification with its read state, as handed to loader callbacks.
 */
package ru.fenroria.news.lib.profile.domain.entity

class UserNotification(
    val date: String,
    val id: Long,
    val header: String,
    val text: String,
    val link: String,
    val linkText: String,
    val isRead: Boolean
)

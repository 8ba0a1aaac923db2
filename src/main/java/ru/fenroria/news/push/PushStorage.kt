package ru.fenroria.news.push

/**
 * Keeps whether the user wants push notifications.
 */
interface PushStorage {
    var isPushesEnabled: Boolean
}

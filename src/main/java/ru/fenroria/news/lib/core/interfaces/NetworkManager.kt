/*
 * Reports whether the device is online as a single Boolean.
 */
package ru.fenroria.news.lib.core.interfaces

interface NetworkManager {
    fun isOnline(): Boolean
}

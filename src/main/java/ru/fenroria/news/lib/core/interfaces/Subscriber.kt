/*
 * Implementers release their subscriptions through a single unsubscribe call.
 */
package ru.fenroria.news.lib.core.interfaces

interface Subscriber {
    fun unsubscribe()
}

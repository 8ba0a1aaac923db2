/*
 * Controls push setup, on/off state, the bound user id and tags.
 */
package ru.fenroria.news.lib.core

interface PushManager {
    fun initialize()
    fun enablePushes(isEnabled: Boolean)
    fun clearUserId()
    fun updateTags()
    fun setUserId(userId:String)
    val isPushesEnabled: Boolean
}

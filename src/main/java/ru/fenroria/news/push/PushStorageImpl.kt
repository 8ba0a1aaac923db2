package ru.fenroria.news.push

import android.content.SharedPreferences

/**
 * Pushes are on until the user turns them off.
 */
class PushStorageImpl(private val sharedPreferences: SharedPreferences) : PushStorage {

    override var isPushesEnabled: Boolean
        get() = sharedPreferences.getBoolean(PUSHES_ENABLED, true)
        set(value) {
            sharedPreferences.edit().putBoolean(PUSHES_ENABLED, value).apply()
        }

    companion object {
        const val PUSHES_ENABLED = "pushes_enabled_shared_key"
    }
}

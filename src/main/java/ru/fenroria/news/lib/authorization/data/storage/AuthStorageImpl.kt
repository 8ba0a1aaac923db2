/*
 * Keeps authorization values in SharedPreferences under fixed keys, and reads missing ones as
 * empty strings or zero. Saves go through apply. The device id is created once, written with
 * commit and guarded by a lock, so concurrent first calls agree on one value.
 */
package ru.fenroria.news.lib.authorization.data.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import ru.fenroria.news.lib.authorization.domain.entity.SessionToken
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock

class AuthStorageImpl(
    private val sharedPreferences: SharedPreferences
) : AuthStorage {

    private val lock = ReentrantLock()

    override fun getAccessToken(): String =
        sharedPreferences.getString(ACCESS_TOKEN_KEY, "") ?: ""

    override fun saveAccessToken(token: String) =
        sharedPreferences.edit().putString(ACCESS_TOKEN_KEY, token).apply()

    @SuppressLint("ApplySharedPref")
    override fun getDeviceId(): String {
        var uuid =
            sharedPreferences.getString(DEVICE_ID_KEY, "") ?: ""
        // The lock is taken only when no id is stored, and the value is read again under it, so a
        // thread that waited reuses the id the first thread wrote.
        if (uuid.isEmpty()) {
            lock.lock()
            uuid =
                sharedPreferences.getString(DEVICE_ID_KEY, "") ?: ""
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString()
                // commit writes synchronously, so the id is visible before the lock is released.
                sharedPreferences.edit().putString(DEVICE_ID_KEY, uuid).commit()
            }
            lock.unlock()
        }
        return uuid
    }

    /**
     * With nothing saved this yields an empty token and an expiration of 0L.
     */
    override fun getSessionToken(): SessionToken =
        SessionToken(
            sharedPreferences.getString(SESSION_TOKEN_KEY, "") ?: "",
            sharedPreferences.getLong(EXPIRATION_TIME_KEY, 0L)
        )

    override fun getProfileId(): String =
        sharedPreferences.getString(PROFILE_ID_KEY, "") ?: ""

    override fun saveProfileId(profileId: String) =
        sharedPreferences.edit().putString(PROFILE_ID_KEY, profileId).apply()

    override fun saveSessionToken(token: SessionToken) {
        sharedPreferences.edit().putString(SESSION_TOKEN_KEY, token.token).apply()
        sharedPreferences.edit().putLong(EXPIRATION_TIME_KEY, token.expiresIn).apply()
    }

    companion object {
        const val ACCESS_TOKEN_KEY = "access_ngs_data"
        const val DEVICE_ID_KEY = "device_id_data_key"
        const val PROFILE_ID_KEY = "profile_id_key"
        const val SESSION_TOKEN_KEY = "session_ngs_data"
        const val EXPIRATION_TIME_KEY = "session_ngs_exp"
    }
}

/*
 * Contract for reading and saving the profile id, the access token, the session token and a
 * per-install device id.
 */
package ru.fenroria.news.lib.authorization.data.storage

import ru.fenroria.news.lib.authorization.domain.entity.SessionToken

interface AuthStorage {
    fun getProfileId(): String
    fun saveProfileId(profileId: String)
    fun getAccessToken(): String
    fun saveAccessToken(token: String)
    fun getDeviceId(): String
    fun getSessionToken(): SessionToken
    fun saveSessionToken(token: SessionToken)
}

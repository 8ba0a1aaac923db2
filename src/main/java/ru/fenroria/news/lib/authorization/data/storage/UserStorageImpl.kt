/*
 * Persists a user profile row in the authorization Realm, and on logout also clears the stored
 * access token and profile id. Each public method opens an instance from realmWrapper and does its
 * writes inside a transaction. On any exception it rolls back and returns false, and it closes the
 * instance in finally. Reads turn the stored row into a UserProfile and fall back to
 * UserProfile.empty() when reading fails.
 */
package ru.fenroria.news.lib.authorization.data.storage

import android.content.SharedPreferences
import io.realm.Realm
import ru.fenroria.news.lib.authorization.data.storage.entity.UserProfileStoredObject
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.domain.entity.getSexFromString
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class UserStorageImpl(
    private val realmWrapper: RealmWrapper,
    private val sharedPreferences: SharedPreferences
) : UserStorage {
    override fun storeUserProfile(userProfile: UserProfile): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            updateUserProfile(realm, userProfile)
            realm.commitTransaction()
        } catch (ex: Exception) {
            // A rollback is needed only if the failure came after beginTransaction.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            return false
        } finally {
            realm.close()
        }
        return true
    }

    override fun clearUserProfile(): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            // Preference values are blanked before the transaction, so they stay blanked even if
            // the Realm delete fails.
            saveAccessToken()
            saveProfileId()
            realm.beginTransaction()
            val lines = realm.where(UserProfileStoredObject::class.java).findAll()
            lines?.deleteAllFromRealm()
            realm.commitTransaction()
        } catch (ex: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            return false
        } finally {
            realm.close()
        }
        return true
    }

    override fun getUserProfile(): UserProfile {
        val unauthorized = UserProfile.empty()
        val realm = realmWrapper.realmInstance
        var result = unauthorized
        try {
            // Any exception, such as a userId that is not a number, leaves the empty profile.
            result = getUserData(realm)
        } catch (ignored: Exception) {
        } finally {
            realm.close()
        }
        return result
    }

    /**
     * Blanks the access token rather than removing the key.
     */
    fun saveAccessToken() = sharedPreferences.edit().putString(AuthStorageImpl.ACCESS_TOKEN_KEY, "").apply()

    fun saveProfileId() = sharedPreferences.edit().putString(AuthStorageImpl.PROFILE_ID_KEY, "").apply()

    private fun getUserData(realm: Realm): UserProfile {
        val userData = realm.where(UserProfileStoredObject::class.java).findFirst()
        val userId = userData?.userId
        val userName = userData?.name
        // A row whose stored userId or name is an empty string yields UserProfile.empty(). When
        // there is no row at all, the first branch runs with every field defaulted and userId set
        // to 0. Example: a stored userId of "42" and name of "Ann" give userId 42L.
        return if ((userData == null || userId == null || userId.isNotEmpty()) &&
            (userData == null || userName == null || userName.isNotEmpty())
        ) {
            UserProfile(
                name = userData?.name ?: "",
                avatarUrl = userData?.avatarUrl ?: "",
                userId = if (userData == null || userId == null) 0L else userId.toLong(),
                sex = getSexFromString(userData?.sex ?: ""),
                link = userData?.link ?: "",
                email = userData?.email ?: "",
                about = userData?.about ?: "",
                birthday = userData?.birthday ?: "",
                registerDate = userData?.registerDate ?: "",
                hasProfile = userData?.hasProfile ?: false,
                trusted = userData?.trusted ?: false
            )
        } else {
            UserProfile.empty()
        }
    }

    private fun updateUserProfile(realm: Realm, profile: UserProfile) {
        // The existing row is removed before the new one is copied in, inside the same transaction
        // opened by storeUserProfile.
        val existingData = realm.where(UserProfileStoredObject::class.java).findFirst()
        existingData?.deleteFromRealm()
        val userData = UserProfileStoredObject(
            profile.name,
            profile.avatarUrl,
            profile.userId.toString(),
            profile.sex.toString(),
            profile.link,
            profile.email,
            profile.about,
            profile.birthday,
            profile.registerDate,
            profile.hasProfile,
            profile.trusted
        )
        realm.copyToRealm(userData)
    }
}

/*
 * Serves user profiles either from local storage or from the remote provider, depending on
 * connectivity and a forced-update flag. Calls that must reach the network check
 * networkManager.isOnline() when the method is called, not when the Single is subscribed. When
 * offline they fail with NoInternetConnectionException. getFromProvider merges two remote
 * responses into one UserProfile and caches it. getFromStorage reads that cache and goes to the
 * provider only when the cached profile is empty and the device is online.
 */
package ru.fenroria.news.lib.authorization.data

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.data.provider.UserProfileProvider
import ru.fenroria.news.lib.authorization.data.storage.UserStorage
import ru.fenroria.news.lib.authorization.domain.UserRepository
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager

class UserRepositoryImpl(
        private val userProvider: UserProfileProvider,
        private val userStorage: UserStorage,
        private val networkManager: NetworkManager
) : UserRepository {

    private fun getFromProvider(
        userLogin: String,
        userToken: String,
        siteId: Int
    ): Single<UserProfile> {
        val profileSingle = userProvider.getUserProfile(userLogin, userToken, siteId)
        val accountSingle = userProvider.getUserAccount(userToken, siteId)
        // zipWith waits for both requests, and an error from either fails the whole Single, so
        // nothing is stored. hasProfile comes from the account response and every other field
        // comes from the profile response.
        return profileSingle.zipWith(accountSingle) { profile, account ->
            UserProfile(
                profile.name, profile.avatarUrl, profile.userId,
                profile.sex, profile.link, profile.email, profile.about,
                profile.birthday, profile.registerDate, account.hasProfile,
                profile.trusted
            )
        }.doOnSuccess { userStorage.storeUserProfile(it) }
    }

    private fun getFromStorage(
        userLogin: String,
        userToken: String,
        siteId: Int
    ): Single<UserProfile> {
        // fromCallable defers the storage read until subscription. The isOnline check inside
        // flatMap also runs at that point, not at call time.
        return Single.fromCallable { userStorage.getUserProfile() }
                .flatMap { profile ->
                    if (profile.isEmpty && networkManager.isOnline()) getFromProvider(
                        userLogin,
                        userToken,
                        siteId
                    )
                    else Single.just(profile)
                }
    }

    override fun banUserProfileById(userId: String, authToken: String, region: Int): Single<Boolean> {
        // Connectivity is checked when the method is called, so a Single created online but
        // subscribed offline still makes the request.
        return if (networkManager.isOnline()) {
            userProvider.banUserProfile(userId, authToken, region)
        } else {
            Single.error(NoInternetConnectionException())
        }

    }

    override fun clearUserProfile(): Single<Boolean> {
        return Single.fromCallable { userStorage.clearUserProfile() }
    }

    override fun getMyUserProfile(
        userId: String,
        authToken: String,
        region: Int,
        forcedUpdate: Boolean
    ): Single<UserProfile> {
        // A forced update while offline does not fail. It falls back to the cached profile, or to
        // the provider-or-empty path in getFromStorage.
        return if (forcedUpdate && networkManager.isOnline())
            getFromProvider(userId, authToken, region)
        else getFromStorage(userId, authToken, region)
    }

    override fun getUserProfileById(userId: String, region: Int): Single<UserProfile> {
        return if (networkManager.isOnline()) {
            // Unlike getMyUserProfile, no account data is merged and the result is not stored
            // locally.
            userProvider.getUserProfile(userId, "", region)
        } else Single.error(NoInternetConnectionException())
    }

    override fun updateUserProfile(
        userProfile: UserProfile,
        region: Int,
        newAvatarFile: String?
    ): Single<Boolean> {
        return if (networkManager.isOnline()) {

            // Whatever profile the provider returns is stored, even an empty one. The caller
            // receives true only when that profile is non-empty.
            userProvider.updateUserProfile(userProfile, region, newAvatarFile)
                .doOnSuccess { profile ->
                    userStorage.storeUserProfile(profile)
                }
                .map { !it.isEmpty }
        } else Single.error(NoInternetConnectionException())
    }
}

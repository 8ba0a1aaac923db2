/*
 * Implements authorization on top of local storage and a remote provider. Login stores the
 * returned access token and profile id, and logout blanks them. Register, password restore, code
 * resend, registration confirmation and password change first obtain a session token and then pass
 * it to the provider. Each operation that needs the network checks connectivity first and fails
 * with NoInternetConnectionException when offline. Results become booleans by checking response
 * fields or a status of 200.
 */
package ru.fenroria.news.lib.authorization.data

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.data.provider.AuthProvider
import ru.fenroria.news.lib.authorization.data.storage.AuthStorage
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.entity.RegisterParams
import ru.fenroria.news.lib.authorization.domain.entity.SessionToken
import ru.fenroria.news.lib.core.analytics.setUserId
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager

class AuthRepositoryImpl(
    private val networkManager: NetworkManager,
    private val authStorage: AuthStorage,
    private val authProvider: AuthProvider
) : AuthRepository {

    /**
     * fromCallable defers the storage reads until subscription, so each subscriber sees the
     * current token and profile id.
     */
    override fun getAccessData(): Single<AccessData> = Single.fromCallable {
        AccessData(authStorage.getAccessToken(), authStorage.getProfileId())
    }

    /**
     * isOnline is read when login is called, not when the returned Single is subscribed.
     */
    override fun login(authParams: AuthParams): Single<String> =
        Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                authProvider.login(authParams).map {
                    // A response missing either field yields an empty string instead of an error,
                    // and nothing is saved, so callers must treat an empty result as a failed
                    // login.
                    if (it.accessToken.isNullOrEmpty() || it.userId.isNullOrEmpty())
                        ""
                    else {
                        // The analytics user id is set and both credentials are saved before the
                        // user id is emitted.
                        setUserId(it.userId)
                        authStorage.saveAccessToken(it.accessToken)
                        authStorage.saveProfileId(it.userId)
                        it.userId ?: ""
                    }
                }
            } else {
                Single.error(NoInternetConnectionException(""))
            }
        }

    /**
     * Credentials are overwritten with empty strings rather than removed, which makes isAuthorized
     * return false afterwards.
     */
    override fun logout(): Single<Boolean> = Single.fromCallable {
        authStorage.saveAccessToken("")
        authStorage.saveProfileId("")
        true
    }

    override fun getDeviceId(): Single<String> {
        // Unlike getAccessData, Single.just reads the device id immediately when this method is
        // called.
        return Single.just(authStorage.getDeviceId())
    }

    override fun register(registerParams: RegisterParams): Single<Boolean> =
        Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                // Registration always fetches a fresh session token and skips the cached one that
                // the other flows reuse.
                refreshSessionToken()
            } else {
                Single.error(NoInternetConnectionException())
            }
        }.flatMap {
            // Success is judged only by a non-empty userId in the response; provider errors
            // propagate as errors.
            authProvider.register(registerParams, it)
        }.map { !it.userId.isNullOrEmpty() }

    override fun restorePassword(username: String): Single<Boolean> =
        Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                getSessionToken()
            } else {
                Single.error(NoInternetConnectionException())
            }
        }.flatMap {
            // A non-empty restoreType in the response counts as success.
            authProvider.restorePassword(username, it)
        }.map { !it.restoreType.isNullOrEmpty() }

    override fun resendCode(username: String): Single<Boolean> =
        Single.just(networkManager.isOnline()).flatMap {
            if (it) {
                getSessionToken()
            } else {
                Single.error(NoInternetConnectionException())
            }
        }.flatMap {
            // Any status other than 200 becomes false rather than an error.
            authProvider.resendCode(username, it)
        }.map { it.status == 200 }

    override fun confirmRegistration(username: String, code: String): Single<Boolean> =
        Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                getSessionToken()
            } else {
                Single.error(NoInternetConnectionException())
            }
        }.flatMap {
            authProvider.confirmRegistration(username, code, it)
        }.map { !it.userId.isNullOrEmpty() }

    override fun changePassword(number: String, code: String, password: String): Single<Boolean> =
        Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                getSessionToken()
            } else {
                Single.error(NoInternetConnectionException())
            }
        }.flatMap {
            authProvider.changePassword(number, code, password, it)
        }.map { it.status == 200 }

    override fun getRules(): Single<String> =
        Single.just(networkManager.isOnline()).flatMap {
            if (it) {
                authProvider.getRules()
            } else {
                Single.error(NoInternetConnectionException())
            }
        }

    /**
     * A cached token that is non-empty and unexpired is returned without any connectivity check,
     * so it works offline. Otherwise a new token is fetched, saved through doOnSuccess, and only
     * then mapped to its string.
     */
    override fun getSessionToken(): Single<String> {
        return Single.fromCallable { authStorage.getSessionToken() }
            .flatMap {
                if (isValid(it)) {
                    Single.just(it)
                } else if (networkManager.isOnline()) {
                    authProvider.getSessionToken().doOnSuccess { authStorage.saveSessionToken(it) }
                } else Single.error(NoInternetConnectionException("No internet at getting token"))
            }.map { it.token }
    }

    /**
     * Always fetches and saves a new token, even when the cached one is still valid.
     */
    override fun refreshSessionToken(): Single<String> =
        Single.just(networkManager.isOnline()).flatMap {
            if (it) {
                authProvider.getSessionToken()
                    .doOnSuccess { authStorage.saveSessionToken(it) }
            } else
                Single.error(NoInternetConnectionException("No internet at getting token"))
        }.map { it.token }

    private fun isValid(token: SessionToken): Boolean =
        token.token.isNotEmpty() && !token.isExpired

    /**
     * Synchronous check; it is true for any non-empty stored access token, with no expiry or
     * server check.
     */
    override fun isAuthorized(): Boolean =
        authStorage.getAccessToken().isNotEmpty()
}

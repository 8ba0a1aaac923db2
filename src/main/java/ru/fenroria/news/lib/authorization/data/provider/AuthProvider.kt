/*
 * Declares the authorization operations as RxJava Single results, so each call is deferred until
 * subscribed and ends with one value or one error. Four calls take the session token as a plain
 * string, while getSessionToken is the only member that yields a SessionToken. changePassword
 * takes its own token argument instead.
 */
package ru.fenroria.news.lib.authorization.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.data.response.AuthResponse
import ru.fenroria.news.lib.authorization.data.response.DetailResponse
import ru.fenroria.news.lib.authorization.data.response.RegisterResponse
import ru.fenroria.news.lib.authorization.data.response.RestoreResponse
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.entity.RegisterParams
import ru.fenroria.news.lib.authorization.domain.entity.SessionToken

interface AuthProvider {

    fun changePassword(
        number: String,
        code: String,
        password: String,
        token: String
    ): Single<DetailResponse>

    fun confirmRegistration(
        username: String,
        code: String,
        sessionToken: String
    ): Single<RegisterResponse>

    /**
     * Returns a bare String rather than a response object, unlike the other operations.
     */
    fun getRules(): Single<String>

    fun getSessionToken(): Single<SessionToken>

    fun login(authParams: AuthParams): Single<AuthResponse>

    fun register(
        registerParams: RegisterParams,
        sessionToken: String
    ): Single<RegisterResponse>

    fun resendCode(username: String, sessionToken: String): Single<DetailResponse>

    fun restorePassword(username: String, sessionToken: String): Single<RestoreResponse>

}

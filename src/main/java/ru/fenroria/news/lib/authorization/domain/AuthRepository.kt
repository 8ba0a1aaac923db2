/*
 * Declares the authorization operations as RxJava Single streams, so each result or failure
 * reaches a subscriber asynchronously. Only isAuthorized answers synchronously.
 */
package ru.fenroria.news.lib.authorization.domain

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.entity.RegisterParams

interface AuthRepository {

    fun getDeviceId(): Single<String>

    fun getRules(): Single<String>

    fun getSessionToken(): Single<String>

    fun getAccessData(): Single<AccessData>

    fun refreshSessionToken(): Single<String>

    fun login(authParams: AuthParams): Single<String>

    /**
     * Returns a plain Boolean rather than a Single, so callers can check the state without
     * subscribing or waiting.
     */
    fun isAuthorized(): Boolean

    fun confirmRegistration(username: String, code: String): Single<Boolean>

    fun logout(): Single<Boolean>

    fun changePassword(number: String, code: String, password: String): Single<Boolean>

    fun register(registerParams: RegisterParams): Single<Boolean>

    fun resendCode(username: String): Single<Boolean>

    fun restorePassword(username: String): Single<Boolean>

}

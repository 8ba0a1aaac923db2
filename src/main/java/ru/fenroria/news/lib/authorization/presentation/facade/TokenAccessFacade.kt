/*
 * Declares asynchronous access to the device id, the session token, a refreshed session token and
 * the access data.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.entity.AccessData

interface TokenAccessFacade {

    fun getDeviceId(): Single<String>
    fun getSessionToken(): Single<String>
    fun refreshSessionToken(): Single<String>
    fun getAccessData(): Single<AccessData>

}

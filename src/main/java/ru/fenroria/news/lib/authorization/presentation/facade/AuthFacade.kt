/*
 * Declares the authorization facade, which reports the authorized state as an enum or a Boolean
 * and logs out asynchronously.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.core.analytics.params.AuthorizedState

interface AuthFacade {

    fun getAuthorizedState(): AuthorizedState
    fun isUserAuthorized(): Boolean
    fun logOut(): Single<Boolean>
}

/*
 * Implements the authorization facade by reading the authorized flag from the auth repository and
 * passing log-out to its interactor unchanged.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor
import ru.fenroria.news.lib.core.analytics.params.AuthorizedState

class AuthFacadeImpl(private val authRepository: AuthRepository, private val logOutInteractor: LogOutInteractor) : AuthFacade {
    /**
     * Derived from isUserAuthorized, so the two methods always agree: true maps to YES and false
     * to NO.
     */
    override fun getAuthorizedState(): AuthorizedState =
        if (isUserAuthorized()) AuthorizedState.YES else
            AuthorizedState.NO

    override fun isUserAuthorized(): Boolean = authRepository.isAuthorized()

    override fun logOut(): Single<Boolean> {
        return logOutInteractor.execute()
    }
}

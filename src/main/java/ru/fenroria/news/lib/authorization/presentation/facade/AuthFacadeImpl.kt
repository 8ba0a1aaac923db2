package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor
import ru.fenroria.news.lib.core.analytics.params.AuthorizedState

class AuthFacadeImpl(private val authRepository: AuthRepository, private val logOutInteractor: LogOutInteractor) : AuthFacade {
    /**
     * Recomputed on every read from isUserAuthorized, so it always matches the repository's
     * current state.
     */
    override val authorizedState: AuthorizedState
        get() = if (isUserAuthorized) AuthorizedState.YES else
            AuthorizedState.NO

    /**
     * Not cached; each read asks authRepository.
     */
    override val isUserAuthorized: Boolean
        get() = authRepository.isAuthorized()

    /**
     * Delegates entirely to LogOutInteractor; no local state is cleared here.
     */
    override fun logOut(): Single<Boolean> {
        return logOutInteractor.execute()
    }
}

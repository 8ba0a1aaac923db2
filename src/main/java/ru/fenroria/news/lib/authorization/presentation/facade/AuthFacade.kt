package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.core.analytics.params.AuthorizedState

/**
 * Authorization state exposed to other modules.
 */
interface AuthFacade {

    val authorizedState: AuthorizedState
    val isUserAuthorized: Boolean
    fun logOut(): Single<Boolean>
}

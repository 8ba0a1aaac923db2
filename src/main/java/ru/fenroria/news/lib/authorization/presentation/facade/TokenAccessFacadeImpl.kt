/*
 * Implements token access by delegating each call directly to the auth repository, adding no
 * caching, scheduling or error handling, so every returned Single, its threading and its failures
 * come from the repository.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.entity.AccessData

class TokenAccessFacadeImpl(private val authRepository: AuthRepository) : TokenAccessFacade {

    override fun getAccessData(): Single<AccessData> {
        return authRepository.getAccessData()
    }

    override fun getDeviceId(): Single<String> {
        return authRepository.getDeviceId()
    }

    override fun getSessionToken(): Single<String> {
        return authRepository.getSessionToken()
    }

    /**
     * A refresh starts each time it is called, whatever token is stored.
     */
    override fun refreshSessionToken(): Single<String> {
        return authRepository.refreshSessionToken()
    }
}

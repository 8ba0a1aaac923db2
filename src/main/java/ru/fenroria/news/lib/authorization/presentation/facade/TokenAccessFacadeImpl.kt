package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.entity.AccessData

/**
 * Every method forwards straight to AuthRepository; properties are read on each call.
 */
class TokenAccessFacadeImpl(private val authRepository: AuthRepository) : TokenAccessFacade {

    override fun getAccessData(): Single<AccessData> {
        return authRepository.accessData
    }

    override fun getDeviceId(): Single<String> {
        return authRepository.deviceId
    }

    override fun getSessionToken(): Single<String> {
        return authRepository.sessionToken
    }

    /**
     * The only call here that is a method rather than a property, so a refresh starts each time it
     * is called.
     */
    override fun refreshSessionToken(): Single<String> {
        return authRepository.refreshSessionToken()
    }
}

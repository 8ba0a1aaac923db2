/*
 * Implements every authorization operation with the same two-stage pipeline. A query object
 * describing the call is handed to requestFacade, whose Single yields a prepared request, and
 * flatMap then feeds that request into the matching authApiService method. The request's string
 * form, plus its header or accept value and, where present, its body, become the service
 * arguments. Each result then passes through one post-processing step: mapRegisterError,
 * mapAuthError, or a mapper object from this package.
 */
package ru.fenroria.news.lib.authorization.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.data.api.AuthApiService
import ru.fenroria.news.lib.authorization.data.response.AuthResponse
import ru.fenroria.news.lib.authorization.data.response.DetailResponse
import ru.fenroria.news.lib.authorization.data.response.RegisterResponse
import ru.fenroria.news.lib.authorization.data.response.RestoreResponse
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.entity.RegisterParams
import ru.fenroria.news.lib.authorization.domain.entity.SessionToken
import ru.fenroria.news.lib.config.domain.entity.params.AuthRequestParameters
import ru.fenroria.news.lib.config.domain.entity.params.ConfirmRegistrationRequestParameters
import ru.fenroria.news.lib.config.domain.entity.params.RegisterRequestParameters
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.AuthRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.ChangePasswordRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.ConfirmRegistrationRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetRulesRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.RegisterRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.ResendCodeRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.RestorePasswordRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SessionRequestQuery

class AuthProviderImpl(
    private val authApiService: AuthApiService,
    private val requestFacade: RequestFacade
) : AuthProvider {

    override fun changePassword(
        number: String,
        code: String,
        password: String,
        token: String
    ): Single<DetailResponse> {
        // Because the service call sits inside flatMap, it runs only after getRequest succeeds; a
        // failure there skips the network call and goes straight to mapRegisterError.
        return requestFacade
            .getRequest(ChangePasswordRequestQuery(number, code, password, token))
            .flatMap { authApiService.changePassword(it.toString(), it.header, it.body) }
            .mapRegisterError()
    }

    override fun confirmRegistration(
        username: String,
        code: String,
        sessionToken: String
    ): Single<RegisterResponse> {
        // Username, code and session token are first wrapped in a parameters object, which the
        // query then wraps again; resendCode, restorePassword and changePassword pass their
        // arguments to the query directly.
        return requestFacade
            .getRequest(
                ConfirmRegistrationRequestQuery(
                    ConfirmRegistrationRequestParameters(username, code, sessionToken)
                )
            )
            .flatMap { authApiService.confirmRegistration(it.toString(), it.header, it.body) }
            .mapRegisterError()
    }

    /**
     * Sends no body and applies no error mapping; RulesParseFunction converts the response object
     * into the returned string.
     */
    override fun getRules(): Single<String> {
        return requestFacade
            .getRequest(GetRulesRequestQuery())
            .flatMap { authApiService.getRules(it.toString(), it.header) }
            .map(RulesParseFunction)
    }

    /**
     * Uses the accept value instead of header and has no body; SessionTokenMapper fails the Single
     * when the response yields no token.
     */
    override fun getSessionToken(): Single<SessionToken> {
        return requestFacade
            .getRequest(SessionRequestQuery())
            .flatMap { authApiService.getSession(it.toString(), it.accept) }
            .map(SessionTokenMapper)
    }

    /**
     * Like getSessionToken it passes the accept value rather than header, and it is the only
     * operation routed through mapAuthError.
     */
    override fun login(authParams: AuthParams): Single<AuthResponse> {
        return  requestFacade
            .getRequest(AuthRequestQuery(AuthRequestParameters(authParams.username, authParams.password)))
            .flatMap { authApiService.login(it.toString(), it.accept, it.body) }
            .mapAuthError()
    }

    /**
     * The separate sessionToken argument is merged with the username and password from
     * registerParams into one parameters object.
     */
    override fun register(
        registerParams: RegisterParams,
        sessionToken: String
    ): Single<RegisterResponse> {
        return requestFacade
            .getRequest(RegisterRequestQuery(RegisterRequestParameters(registerParams.username, registerParams.password, sessionToken)))
            .flatMap { authApiService.register(it.toString(), it.header, it.body) }
            .mapRegisterError()
    }

    override fun resendCode(username: String, sessionToken: String): Single<DetailResponse> {
        return requestFacade
            .getRequest(ResendCodeRequestQuery(username, sessionToken))
            .flatMap { authApiService.resendCode(it.toString(), it.header, it.body) }
            .mapRegisterError()
    }

    /**
     * Shares the header-plus-body shape and mapRegisterError step with resendCode, differing only
     * in query type and response type.
     */
    override fun restorePassword(username: String, sessionToken: String): Single<RestoreResponse> {
        return requestFacade
            .getRequest(RestorePasswordRequestQuery(username, sessionToken))
            .flatMap { authApiService.restorePassword(it.toString(), it.header, it.body) }
            .mapRegisterError()
    }

}

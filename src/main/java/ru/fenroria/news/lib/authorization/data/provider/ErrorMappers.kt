/*
 * Turns Retrofit HTTP failures in RxJava Singles into the domain exceptions the auth screens
 * understand. Each mapper hooks onErrorResumeNext and passes non-HTTP errors through unchanged. It
 * reads the server's detail text once through detail(), then picks an exception from the status
 * code and that text. The three mappers differ only in how they treat 401 and errors without a
 * detail.
 */
package ru.fenroria.news.lib.authorization.data.provider

import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException
import ru.fenroria.news.lib.authorization.data.response.ErrorResponse
import ru.fenroria.news.lib.authorization.domain.exception.ApiMessageException
import ru.fenroria.news.lib.authorization.domain.exception.AuthException
import ru.fenroria.news.lib.authorization.domain.exception.AuthorizationRequiredException
import ru.fenroria.news.lib.authorization.domain.exception.RegisterException
import java.net.HttpURLConnection

/**
 * The "detail" text of the server's error body, or null when there is none.
 */
private fun HttpException.detail(): String? =
    try {
        // string() reads the error body to its end, so each mapper calls detail() once and keeps
        // the result.
        response()?.errorBody()?.string()
            ?.let { Gson().fromJson(it, ErrorResponse::class.java) }
            ?.detail
            ?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        // Unreadable or malformed bodies land here. Together with the null checks above, every
        // body without a non-blank detail gives null.
        null
    }

/**
 * Login and account calls: HTTP 401 means the login, password or access token was refused;
 * another HTTP error with a detail text carries that text; any other HTTP error is a failed login.
 * Errors that are not HTTP errors (no connection and the like) pass through.
 */
fun <T> Single<T>.mapAuthError(): Single<T> = onErrorResumeNext { error: Throwable ->
    Single.error(
        if (error is HttpException) {
            val detail = error.detail()
            when {
                // 401 is checked first, so it wins over a detail. A 401 with detail "Token
                // expired" becomes AuthorizationRequiredException("Token expired"), while a 400
                // with the same body becomes an ApiMessageException.
                error.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->
                    AuthorizationRequiredException(detail ?: "")
                detail != null -> ApiMessageException(detail)
                else -> AuthException(error.message())
            }
        } else error
    )
}

/**
 * Registration, confirmation, code resend and password restoration calls: an HTTP error with a
 * detail text carries that text to the screen, any other HTTP error is a refused registration step.
 */
fun <T> Single<T>.mapRegisterError(): Single<T> = onErrorResumeNext { error: Throwable ->
    Single.error(
        if (error is HttpException) {
            // There is no 401 case here: a 401 without a detail becomes a RegisterException
            // carrying the HTTP status message.
            error.detail()?.let { ApiMessageException(it) } ?: RegisterException(error.message())
        } else error
    )
}

/**
 * Comment calls: HTTP 401 means the access token was refused and the user has to log in; another
 * HTTP error with a detail text carries that text.
 */
fun <T> Single<T>.mapCommentError(): Single<T> = onErrorResumeNext { error: Throwable ->
    Single.error(
        if (error is HttpException) {
            val detail = error.detail()
            // Unlike the other two mappers, an HTTP error that is neither a 401 nor carries a
            // detail stays the original HttpException.
            when {
                error.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->
                    AuthorizationRequiredException(detail ?: "")
                detail != null -> ApiMessageException(detail)
                else -> error
            }
        } else error
    )
}

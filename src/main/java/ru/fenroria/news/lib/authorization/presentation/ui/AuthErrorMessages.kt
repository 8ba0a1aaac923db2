package ru.fenroria.news.lib.authorization.presentation.ui

import android.content.Context
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.domain.exception.ApiMessageException
import ru.fenroria.news.lib.authorization.domain.exception.AuthException
import ru.fenroria.news.lib.authorization.domain.exception.AuthorizationRequiredException
import ru.fenroria.news.lib.authorization.domain.exception.RegisterException
import ru.fenroria.news.lib.authorization.domain.exception.RestorePasswordException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException

/**
 * The text the auth screens show for a failed request: the server's own text when it sent one,
 * otherwise one per kind of failure.
 */
internal fun Context.authErrorMessage(error: Throwable): String = when (error) {
    is ApiMessageException -> error.message.orEmpty()
    is NoInternetConnectionException -> getString(R.string.network_error)
    is AuthException, is AuthorizationRequiredException -> getString(R.string.wrong_login_or_password)
    is RegisterException -> getString(R.string.registration_error)
    is RestorePasswordException -> getString(R.string.restore_password_error)
    else -> getString(R.string.unknown_error)
}

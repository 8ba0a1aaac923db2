package ru.fenroria.news.lib.authorization.domain.exception

/**
 * Login failed: wrong login or password, or the server gave no token.
 */
class AuthException(message: String = "") : RuntimeException(message)

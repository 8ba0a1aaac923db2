package ru.fenroria.news.lib.authorization.domain.exception

/**
 * The server refused the access token (HTTP 401): the user has to log in again.
 */
class AuthorizationRequiredException(message: String = "") : RuntimeException(message)

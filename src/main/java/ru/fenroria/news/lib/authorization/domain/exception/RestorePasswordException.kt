package ru.fenroria.news.lib.authorization.domain.exception

/**
 * The server did not start the password restoration.
 */
class RestorePasswordException(message: String = "") : RuntimeException(message)

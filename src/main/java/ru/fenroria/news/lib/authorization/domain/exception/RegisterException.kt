package ru.fenroria.news.lib.authorization.domain.exception

/**
 * A registration step (register, confirm, resend, change password) was refused by the server.
 */
class RegisterException(message: String = "") : RuntimeException(message)

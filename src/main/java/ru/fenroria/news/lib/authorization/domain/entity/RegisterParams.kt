package ru.fenroria.news.lib.authorization.domain.entity

/**
 * Login (phone number or e-mail) and password entered on the registration screen.
 */
data class RegisterParams(val username: String, val password: String)

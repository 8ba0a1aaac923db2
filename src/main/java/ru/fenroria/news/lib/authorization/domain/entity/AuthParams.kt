package ru.fenroria.news.lib.authorization.domain.entity

/**
 * Login (phone number or e-mail) and password entered on the login screen.
 */
data class AuthParams(val username: String, val password: String)

/*
 * Holds the username, password and session header value, none with a default.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class RegisterRequestParameters(
    val username: String,
    val password: String,
    val xAppSession: String
)

/*
 * Carries the username, confirmation code and session header value as immutable strings.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class ConfirmRegistrationRequestParameters(
    val username: String,
    val code: String,
    val xAppSession: String
)

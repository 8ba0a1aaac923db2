/*
 * Immutable holder for a username and password, both defaulting to empty strings.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class AuthRequestParameters(
    val username: String = "",
    val password: String = ""
)

package ru.fenroria.news.lib.authorization.domain.entity

/**
 * The stored access token and the profile id of the logged-in user; both are empty for a guest.
 */
data class AccessData(val token: String, val userId: String)

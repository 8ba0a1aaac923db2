/*
 * Nullable access token, username and user id returned by authentication.
 */
package ru.fenroria.news.lib.authorization.data.response

class AuthResponse(
	val accessToken: String?,
	val username: String?,
	val userId: String?,
)

/*
 * Registration result carrying a nullable user id and confirmation flag.
 */
package ru.fenroria.news.lib.authorization.data.response

class RegisterResponse(
	val userId: String?,
	val confirmed: Boolean?,
)

/*
 * Account summary; only hasProfile is non-nullable, while login and avatar may be absent.
 */
package ru.fenroria.news.lib.authorization.data.response

class UserAccountResponse(
	val login: String?,
	val avatar: String?,
	val hasProfile:Boolean,
)

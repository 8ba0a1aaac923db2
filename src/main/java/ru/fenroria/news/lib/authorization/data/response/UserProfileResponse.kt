/*
 * Top-level profile reply; a null profile makes every parsed field take its default.
 */
package ru.fenroria.news.lib.authorization.data.response

class UserProfileResponse(
	val profile: UserProfileObject?,
)

/*
 * Nests profile data one level inside UserProfileResponse; data may be null.
 */
package ru.fenroria.news.lib.authorization.data.response

class UserProfileObject(
	val data: UserProfileData?,
)

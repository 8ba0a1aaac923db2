/*
 * Raw profile fields, all nullable, that UserProfileResponse.parse maps to UserProfile; the final
 * flag defaults to false.
 */
package ru.fenroria.news.lib.authorization.data.response

class UserProfileData(
	val id: Long?,
	val nick: String?,
	val sex: String?,
	val avatar: String?,
	val link: String?,
	val email: String?,
	val about: String?,
	val birthday: String?,
	val registerDate: String?,
	val trusted: Boolean? = false,
)

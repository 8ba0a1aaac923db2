/*
 * Ban request reply; parse reports success only when status equals the string "200".
 */
package ru.fenroria.news.lib.authorization.data.response

class UserBanResponse(
	val detail: String?,
	val status: String?,
	val title: String,
)

fun UserBanResponse.parse() : Boolean {
	return status!=null && status=="200"
}

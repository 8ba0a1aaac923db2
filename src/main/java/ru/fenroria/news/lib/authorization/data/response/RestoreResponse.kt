/*
 * Carries the nullable restore type string returned by a restore request.
 */
package ru.fenroria.news.lib.authorization.data.response

class RestoreResponse(
	val restoreType: String?
)

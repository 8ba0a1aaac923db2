/*
 * Error reply whose status is text, unlike DetailResponse's integer status.
 */
package ru.fenroria.news.lib.authorization.data.response

class ErrorResponse(
	val status: String?,
	val detail: String?
)

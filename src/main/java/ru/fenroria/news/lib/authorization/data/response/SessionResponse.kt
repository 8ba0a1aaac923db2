/*
 * Public key and lifetime in seconds, turned into a token by toSessionToken.
 */
package ru.fenroria.news.lib.authorization.data.response

class SessionResponse(
	val publicKey: String?,
	val expiresIn: Long?,
)

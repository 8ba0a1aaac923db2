package ru.fenroria.news.lib.authorization.data.provider

import ru.fenroria.news.lib.authorization.domain.entity.SessionToken

/**
 * A session token from the server's application key and its expiry time (epoch milliseconds).
 */
fun createToken(applicationKey: String, expiresIn: Long): SessionToken =
    SessionToken(applicationKey, expiresIn)

/*
 * Rewrites each outgoing request to the new-comment or hot-news socket URL from ConfigWebSocket,
 * chosen once by isComment at construction.
 */
package ru.fenroria.news.lib.core.websocket

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Позвоялет выбирать используемый сокет для новый комментариев или горящих новостей из настроек приложения
 */
class HostSelectionInterceptor constructor(
    val configWebSocket: ConfigWebSocket,
    val isComment: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // If the built URL fails to parse, toHttpUrlOrNull gives null and the !! throws; that and
        // any other exception here leave the original request unchanged.
        try {
            val url: HttpUrl = if (isComment) {
                configWebSocket.getNewCommentUrl().toHttpUrlOrNull()
            } else {
                configWebSocket.getHotNewsUrl().toHttpUrlOrNull()
            }!!
            request = request.newBuilder().url(url).build()
        } catch (ex: Exception) {
            request = chain.request()
        }
        return chain.proceed(request)
    }
}

/*
 * Middle layer of the response, linking ResponceResult to DateResult.
 */
package ru.fenroria.news.lib.core.websocket.model

data class Result (
        val data: DateResult? = null
)

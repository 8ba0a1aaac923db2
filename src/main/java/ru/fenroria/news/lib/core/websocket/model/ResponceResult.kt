/*
 * Top layer of the response, linking ResponceResult to Result, then to DateResult, then to the
 * News list.
 */
package ru.fenroria.news.lib.core.websocket.model

data class ResponceResult (
        val result: Result? = null
)

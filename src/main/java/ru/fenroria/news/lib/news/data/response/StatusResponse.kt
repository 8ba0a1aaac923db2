/*
 * Pairs a status string, which may be null, with a numeric delta.
 */
package ru.fenroria.news.lib.news.data.response

class StatusResponse(val status: String?, val delta: Long)

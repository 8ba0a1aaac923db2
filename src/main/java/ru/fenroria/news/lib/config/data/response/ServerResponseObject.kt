/*
 * One entry of the servers list, holding only its URL.
 */
package ru.fenroria.news.lib.config.data.response

class ServerResponseObject(val url: String?)

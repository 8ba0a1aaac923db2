package ru.fenroria.news.lib.config.data.response

/**
 * A null url means the server entry had no "url" key.
 */
internal class ServerResponseObject(val url: String?)

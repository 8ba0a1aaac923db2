/*
 * Exception whose message may be left out; the default is an empty string.
 */
package ru.fenroria.news.lib.core.exception

class NoInternetConnectionException(message: String = "") : Exception(message)

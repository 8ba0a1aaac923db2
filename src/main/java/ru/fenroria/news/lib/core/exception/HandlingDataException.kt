/*
 * Exception whose message may be omitted, in which case it is an empty string.
 */
package ru.fenroria.news.lib.core.exception

class HandlingDataException(message: String = "") : Exception(message)

/*
 * Exception whose message is required, unlike the two exceptions here that give it a default.
 */
package ru.fenroria.news.lib.core.exception

class DataNotFoundException(message: String) : Exception(message)

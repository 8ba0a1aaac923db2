/*
 * Unchecked exception that carries only a message and passes it to RuntimeException.
 */
package ru.fenroria.news.lib.authorization.domain.exception

class ApiMessageException(message: String) : RuntimeException(message)

/*
 * Unchecked exception that carries the failing link, with no message or cause set.
 */
package ru.fenroria.news.lib.news.domain.exception

class LinkResolvingException(val failedLink: String = "") : RuntimeException()

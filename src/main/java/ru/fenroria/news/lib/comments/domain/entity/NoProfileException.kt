package ru.fenroria.news.lib.comments.domain.entity

/**
 * The logged-in user has no commentator profile yet, so a comment can't be sent under their name.
 */
class NoProfileException : RuntimeException()

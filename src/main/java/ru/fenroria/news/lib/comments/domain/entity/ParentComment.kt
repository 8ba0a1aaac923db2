/*
 * Mutable data holder for a comment's nick, date, text and trusted flag.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class ParentComment(
        var nick: String,
        var date: String,
        var text: String,
        var trusted: Boolean)

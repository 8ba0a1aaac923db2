/*
 * Maps any comment to true; one shared instance turns a vote reply into success.
 */
package ru.fenroria.news.lib.comments.data

import ru.fenroria.news.lib.comments.domain.entity.Comment

internal class AlwaysTrueCommentFunction private constructor() : (Comment) -> Boolean {
    override fun invoke(p1: Comment): Boolean = true

    companion object {
        val instance = AlwaysTrueCommentFunction()
    }
}

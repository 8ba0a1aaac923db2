/*
 * Returns true only for a comment id not yet seen since the last clear, so repeated ids yield
 * false.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.core.interfaces.Filter

class CommentsFilter : Filter<Comment> {
    val set = HashSet<Long>();
    override fun clear() {
        set.clear()
    }

    override fun filter(item: Comment): Boolean {
        return set.add(item.commentData.id)
    }
}

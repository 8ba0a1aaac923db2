/*
 * Adapts a no-argument listener to a comment-list callback, ignoring the list and just invoking
 * listener.
 */
package ru.fenroria.news.lib.comments.domain.entity

internal class FirstPageLoadCallback(val listener: () -> Unit) : (List<Comment>) -> Unit {
    override fun invoke(comments: List<Comment>) {
        notifyPageLoaded(comments)
    }

    fun notifyPageLoaded(comments: List<Comment>) {
        listener.invoke()
    }
}

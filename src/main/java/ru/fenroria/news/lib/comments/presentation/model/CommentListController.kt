/*
 * Routes vote changes to the listener registered for each comment id, and implements the listener
 * interface itself so callers can use it as one.
 */
package ru.fenroria.news.lib.comments.presentation.model

class CommentListController : CommentListControllerListener {

    private val listeners: MutableMap<Long, CommentListControllerListener> = mutableMapOf()

    fun addListener(commenentId: Long, listener: CommentListControllerListener) {
        // One listener per comment id; adding again under the same id replaces the previous
        // listener.
        listeners[commenentId] = listener
    }

    fun removeListener(commentId: Long) {
        listeners.remove(commentId)
    }

    override fun incrementVotes(commentId: Long, isUpvote: Boolean) {
        // Does nothing when no listener is registered for commentId.
        listeners[commentId]?.incrementVotes(commentId, isUpvote)
    }

}

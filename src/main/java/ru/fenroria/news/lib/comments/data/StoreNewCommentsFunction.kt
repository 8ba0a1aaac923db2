/*
 * Stores comments fetched after a socket event for the captured record and emits the list storage
 * returns in place of the fetched one.
 */
package ru.fenroria.news.lib.comments.data

import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment

internal class StoreNewCommentsFunction(
    private val repository: CommentsRepositoryImpl,
    private val recordId: Long
) : (CommentsContainer) -> List<Comment> {
    override fun invoke(commentsContainer: CommentsContainer): List<Comment> {
        return repository.commentsStorage.storeNewComments(commentsContainer.comments, recordId)
    }
}

/*
 * Saves a fetched page of comments under the record, region and offset captured at construction,
 * in the storage the offline branch of getComments reads.
 */
package ru.fenroria.news.lib.comments.data

import ru.fenroria.news.lib.comments.domain.CommentsContainer

internal class StoreCommentsFunction(
    private val repository: CommentsRepositoryImpl,
    private val recordId: Long,
    private val regionId: Int,
    private val offset: Int
) : (CommentsContainer) -> Unit {
    override fun invoke(p1: CommentsContainer) {
        repository.commentsStorage.storeComments(
            p1.comments,
            recordId,
            regionId,
            offset
        )
    }
}

/*
 * Turns each socket new-comment event into a comment list for one watched record: matching events
 * fetch new comments for the record and region, store them and emit the stored list; all other
 * events emit an empty list so the stream keeps going.
 */
package ru.fenroria.news.lib.comments.data

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.core.websocket.NewCommentData

internal class NewCommentsFilter(
    private val recordId: Long,
    private val repository: CommentsRepositoryImpl,
    private val regionId: Int
) : (NewCommentData) -> ObservableSource<out List<Comment>> {
    override fun invoke(newCommentData: NewCommentData): ObservableSource<out List<Comment>> {
        // Example: recordId 5 with parentId 0 fetches for record 5; a nonzero parentId, another
        // record or a null field emits an empty list.
        return if (newCommentData.recordId != null
            && newCommentData.recordId == recordId
            && newCommentData.parentId != null
            && newCommentData.parentId == 0L
        ) {
            repository.commentsProvider
                .getNewCommentsList(newCommentData.recordId!!, regionId)
                .toObservable()
                .map(StoreNewCommentsFunction(repository, recordId))
        } else {
            Observable.just(ArrayList())
        }
    }
}

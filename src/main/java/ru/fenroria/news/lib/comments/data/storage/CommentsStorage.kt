/*
 * Declares the local comments cache. It covers cached pages of a record's comments, reply drafts
 * keyed by record and parent comment, the user's own comments, received answers with their unseen
 * count, and the ageing out of old entries. Reads come back either as one-off values or as
 * Flowables that keep emitting when the stored data changes.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.reactivex.Flowable
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.data.storage.entities.CommentStoredObject
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.UserComment

interface CommentsStorage {
    /**
     * In CommentsStorageImpl, page 1 replaces the stored top-level comments for that record and
     * region, and other pages are appended.
     */
    fun storeComments(commentList: List<Comment>, recordId: Long, regionId: Int, page: Int): Boolean
    fun storeNewComments(commentList: List<Comment>, recordId: Long): List<Comment>
    fun getComments(recordId: Long, page: Int, pageSize: Int, sorting: Sorting, regionId: Int): CommentsContainer
    fun getComments(recordId: Long, sorting: Sorting): Flowable<List<Comment>>
    fun getComments(): List<CommentStoredObject>
    fun storeCommentAnswer(commentAnswer: CommentAnswer): Boolean
    fun getCommentAnswer(recordId: Long, parentId: Long): CommentAnswer
    fun deleteCommentAnswer(recordId: Long, parentId: Long): Boolean
    fun storeUserAnswers(answers: NewAnswersObject): Boolean
    /**
     * In CommentsStorageImpl, marked answers stay stored until cleanPendingAnswers removes them.
     */
    fun markAnswersToDelete(ids: Collection<Long>)
    fun getUserAnswers(): Flowable<NewAnswersObject>
    fun getNewAnswersCountListener(): Flowable<Int>
    fun storeNewAnswersCount(count: Int): Boolean
    /**
     * CommentsStorageImpl clamps the result at zero, so a total of 3 decremented by 5 becomes 0.
     */
    fun decrementAnswersCount(onValue: Int): Boolean
    fun cleanPendingAnswers()
    fun cleanAnswers(): Boolean
    fun getPendingIds(): Collection<Long>
    fun saveMyComments(comments: Collection<UserComment>)
    fun addMyComments(comments: Collection<UserComment>)
    fun getMyComments(): List<UserComment>
    fun deleteOldData()
}

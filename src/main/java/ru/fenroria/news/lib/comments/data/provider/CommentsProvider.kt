/*
 * Describes the comments source in domain types: votes, answers, complaints, comment pages and a
 * user's answers come back as Comment, CommentsContainer, ComplainReason and similar types, each
 * wrapped in a Single. Most calls take a region id alongside record, comment or profile ids.
 */
package ru.fenroria.news.lib.comments.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.UserCommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentParams
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.Vote

interface CommentsProvider {

	fun voteForComment(recordId: Long, commentId: Long, vote: Vote, regionId: Int): Single<Comment>

	fun sendCommentAnswer(commentParams: CommentParams): Single<Boolean>

	/**
	 * Page and pageSize select one page of results, and sorting sets their order.
	 */
	fun getCommentsList(recordId: Long, page: Int, pageSize: Int,
						sorting: Sorting, regionId: Int): Single<CommentsContainer>

	fun getNewCommentsList(recordId: Long, regionId: Int): Single<CommentsContainer>

	fun getCommentRules(): Single<String>

	fun getCommentComplainReasons(regionId: Int): Single<List<ComplainReason>>

	fun sendCommentComplain(regionId: Int, recordId: Long, commentId: Long,
							reason: Int, text: String): Single<CommentComplaintResponseObject>

	fun getUserCommentsList(profileId: Long, page: Int, pageSize: Int, regionId: Int): Single<UserCommentsContainer>

	/**
	 * Profile ids are Strings in the answer calls but a Long in getUserCommentsList, and
	 * deleteAnswers takes all its ids as one String.
	 */
	fun getNewAnswersCount(regionId: Int, profileId: String): Single<Int>

	fun getUserAnswers(currentRegionId: Int, profileId: String): Single<NewAnswersObject>

	fun deleteAnswers(currentRegionId: Int, profileId: String, ids: String) : Single<Any>

}

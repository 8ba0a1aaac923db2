/*
 * Retrofit interface for the comment endpoints, where each method takes the full request address
 * through @Url and its headers through @HeaderMap, so callers build both. Every method returns an
 * RxJava Single of a nullable response object, and Retrofit sends the request only when that
 * Single is subscribed.
 */
package ru.fenroria.news.lib.comments.data.api

import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.data.response.CommentDataResponseObject
import ru.fenroria.news.lib.comments.data.response.CommentsComplaintReasonsResponseObject
import ru.fenroria.news.lib.comments.data.response.CommentsResponseObject
import ru.fenroria.news.lib.comments.data.response.CommentsRulesResponseObject
import ru.fenroria.news.lib.comments.data.response.CountNewAnswersObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.data.response.NewCommentsResponseObject
import ru.fenroria.news.lib.comments.data.response.UserCommentResponseObject

interface CommentsApiService {

	/**
	 * Voting is a PUT with no body, so the vote itself has to travel in the URL or the headers.
	 */
	@PUT
	fun voteForComment(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<CommentDataResponseObject?>

	@FormUrlEncoded
	@POST
	fun sendComment(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>,
			@FieldMap body: Map<String, String>
	): Single<CommentDataResponseObject?>

	/**
	 * Paging, sorting and other filters are not parameters here, so the caller encodes them into
	 * the URL.
	 */
	@GET
	fun getComments(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<CommentsResponseObject?>

	@GET
	fun getNewComments(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<NewCommentsResponseObject?>

	@GET
	fun getCommentRules(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<CommentsRulesResponseObject?>

	@GET
	fun getCommentComplaintsReasons(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<CommentsComplaintReasonsResponseObject?>

	@FormUrlEncoded
	@POST
	fun postCommentComplaint(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>,
			@FieldMap body: Map<String, String>
	): Single<CommentComplaintResponseObject?>

	@GET
	fun getUserComments(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<UserCommentResponseObject?>

	@GET
	fun getNewAnswersCount(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<CountNewAnswersObject?>

	@GET
	fun getNewAnswers(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<NewAnswersObject?>

	/**
	 * The response type is Any?, so callers get no typed fields back from a delete.
	 */
	@DELETE
	fun deleteAnswers(
			@Url url: String,
			@HeaderMap headerMap: Map<String, String>
	): Single<Any?>

}

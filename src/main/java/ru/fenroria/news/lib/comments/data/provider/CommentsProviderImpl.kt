/*
 * Implements the comments provider as RxJava Singles that each follow one path: optionally read
 * access data (token, user id) from TokenAccessFacade, check connectivity, have RequestFacade
 * build a request object from a query and its parameters, pass that object's string form and
 * header (plus body for posts) to CommentsApiService, then parse the response into domain types.
 * When the device is offline at the check, the chain fails with NoInternetConnectionException and
 * no request is built or sent. Methods keep no state of their own; every value they use comes from
 * their arguments or the four injected collaborators.
 */
package ru.fenroria.news.lib.comments.data.provider

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.fenroria.news.lib.authorization.data.provider.mapCommentError
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.comments.data.api.CommentsApiService
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.data.response.parse
import ru.fenroria.news.lib.comments.data.response.parseToCommentsContainer
import ru.fenroria.news.lib.comments.data.response.parseToUserCommentsContainer
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.UserCommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentParams
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.Vote
import ru.fenroria.news.lib.config.domain.entity.params.ComplainParameters
import ru.fenroria.news.lib.config.domain.entity.params.ComplainReasonsParameters
import ru.fenroria.news.lib.config.domain.entity.params.DeleteNewAnswersCountRequestParameters
import ru.fenroria.news.lib.config.domain.entity.params.GetCommentsParameters
import ru.fenroria.news.lib.config.domain.entity.params.GetNewAnswersCountRequestParameters
import ru.fenroria.news.lib.config.domain.entity.params.GetUserCommentsParameters
import ru.fenroria.news.lib.config.domain.entity.params.NewGetCommentsParameters
import ru.fenroria.news.lib.config.domain.entity.params.SendCommentParameters
import ru.fenroria.news.lib.config.domain.entity.params.VoteCommentParameters
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.CommentComplaintQuery
import ru.fenroria.news.lib.config.presentation.model.request.CommentComplaintReasonsQuery
import ru.fenroria.news.lib.config.presentation.model.request.CommentsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.DeleteNewAnswersRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetCommentRulesRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetNewAnswersCountRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetNewAnswersRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.NewCommentsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendCommentRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.UserCommentsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.VoteCommentRequestQuery
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager

/**
 * Each public method returns a new Single, and its api call runs only when that Single is
 * subscribed. Long and Int arguments are turned into strings with toString before they go into the
 * parameter objects.
 */
class CommentsProviderImpl(
        private val apiService: CommentsApiService,
        private val requestFacade: RequestFacade,
        private val tokenAccessFacade: TokenAccessFacade,
        private val networkManager: NetworkManager
) : CommentsProvider {

    override fun getCommentsList(recordId: Long, page: Int, pageSize: Int, sorting: Sorting, regionId: Int): io.reactivex.Single<CommentsContainer> {
        // Access data is requested before the online check, so a failure from getAccessData ends
        // the chain before connectivity is looked at, and isOnline is read only once the access
        // data arrives.
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        // Numbers are sent as decimal strings; for example, page 2 with pageSize
                        // 20 becomes "2" and "20", while sort takes the Sorting value's queryName.
                        requestFacade.getRequest(CommentsRequestQuery(
                                GetCommentsParameters(
                                        recordId = recordId.toString(),
                                        page = page.toString(),
                                        pageSize = pageSize.toString(),
                                        sort = sorting.queryName,
                                        xAppAuth = data.token,
                                        regionId = regionId.toString()
                                )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    // The same request object supplies both arguments, its toString result first
                    // and its header second, so both come from one getRequest emission.
                    apiService.getComments(it.toString(), it.header)
                }
                .map {
                    // Reached only after a successful api response; an exception thrown while
                    // parsing becomes the Single's error.
                    it.parseToCommentsContainer()
                }
    }

    /**
     * Needs no access data, so TokenAccessFacade is never called and no token is put into the
     * request.
     */
    override fun getCommentRules(): io.reactivex.Single<String> {
        // isOnline is evaluated when getCommentRules is called, not when the returned Single is
        // subscribed, so subscribing to the same Single later reuses that first connectivity
        // reading.
        return Single.just(networkManager.isOnline())
                .flatMap {
                    if (it) {
                        requestFacade.getRequest(GetCommentRulesRequestQuery())
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    apiService.getCommentRules(it.toString(), it.header)
                }
                .map {
                    // The rules response is reduced to a single String by its parse extension.
                    it.parse()
                }
    }

    /**
     * Follows the same order as getCommentsList, keyed by profile instead of record and without a
     * sorting option.
     */
    override fun getUserCommentsList(profileId: Long, page: Int, pageSize: Int, regionId: Int): io.reactivex.Single<UserCommentsContainer> {
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        // profileId is the user whose comments are listed, while xAppAuth carries
                        // the current token.
                        requestFacade.getRequest(UserCommentsRequestQuery(
                                GetUserCommentsParameters(
                                        profileId = profileId.toString(),
                                        page = page.toString(),
                                        pageSize = pageSize.toString(),
                                        xAppAuth = data.token,
                                        regionId = regionId.toString()
                                )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    // The request object's string form and header are the only inputs to the api
                    // call.
                    apiService.getUserComments(it.toString(), it.header)
                }
                .map {
                    // Parsed into a UserCommentsContainer, not the CommentsContainer used for
                    // record comments.
                    it.parseToUserCommentsContainer()
                }
    }

    /**
     * Instead of paging, this asks for comments after a moving time point with a fixed limit of
     * "20".
     */
    override fun getNewCommentsList(recordId: Long, regionId: Int): io.reactivex.Single<CommentsContainer> {
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        // For example, if the clock reads 1,000,000,450,000 ms, searchDate becomes
                        // (1,000,000,450,000 - 450,000) / 1000 = "1000000000"; the Long division
                        // drops any leftover milliseconds.
                        requestFacade.getRequest(NewCommentsRequestQuery(
                                NewGetCommentsParameters(
                                        recordId = recordId.toString(),
                                        regionId = regionId.toString(),
                                        xAppAuth = data.token,
                                        // seconds since epoch, 7.5 minutes ago
                                        searchDate = ((System.currentTimeMillis() - 450000) / 1000).toString(),
                                        limit = "20"
                                )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    apiService.getNewComments(it.toString(), it.header)
                }
                .map {
                    // Uses the same parser as getCommentsList, so both calls yield the same
                    // CommentsContainer shape.
                    it.parseToCommentsContainer()
                }
    }

    /**
     * The result is a single Comment parsed from the vote response, and vote is sent as the string
     * form of vote.value.
     */
    override fun voteForComment(recordId: Long, commentId: Long, vote: Vote, regionId: Int): io.reactivex.Single<Comment> {
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        // userId takes AccessData.userId while xAppAuth takes the token.
                        requestFacade.getRequest(VoteCommentRequestQuery(
                                VoteCommentParameters(
                                        recordId = recordId.toString(),
                                        commentId = commentId.toString(),
                                        vote = vote.value.toString(),
                                        userId = data.userId,
                                        xAppAuth = data.token,
                                        regionId = regionId.toString()
                                )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    apiService.voteForComment(it.toString(), it.header)
                }
                .map {
                    it.parse()
                }
    }

    override fun sendCommentAnswer(commentParams: CommentParams): Single<Boolean> {
        // Connectivity is read when sendCommentAnswer is called; the token lookup comes only after
        // a positive reading.
        return Single.just(networkManager.isOnline())
                .flatMap {
                    if (it) {
                        // Anonymous comments never call TokenAccessFacade, so they need no access
                        // data; an empty string fills the token slot instead.
                        if (commentParams.isAnonymous) Single.just("")
                        else tokenAccessFacade.getAccessData().map { data -> data.token }
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    // SendCommentParameters is filled by position, so the order recordId,
                    // parentId, text, nick, userRegion, token, regionId must match its
                    // constructor; swapping two values of the same type would still compile.
                    requestFacade.getRequest(SendCommentRequestQuery(SendCommentParameters(
                            commentParams.recordId,
                            commentParams.parentId,
                            commentParams.text,
                            commentParams.nick,
                            commentParams.userRegion,
                            it,
                            commentParams.regionId
                    )))
                }
                .flatMap {
                    // Unlike the read calls, the built request's body is sent along with its
                    // header.
                    apiService.sendComment(it.toString(), it.header, it.body)
                }
                .map {
                    // The response content is discarded and any successful reply becomes true.
                    // mapCommentError comes after this map, so it receives errors from every
                    // earlier step, including the offline error.
                    true
                }
                .mapCommentError()
    }

    override fun sendCommentComplain(regionId: Int, recordId: Long, commentId: Long, reason: Int, text: String): Single<CommentComplaintResponseObject> {
        // zipWith subscribes to access data, session token and device id and waits for all three;
        // if any of them fails, the complaint is never built. The pair is then widened to a Triple
        // in the order access data, session token, device id.
        return tokenAccessFacade.getAccessData()
                .zipWith(tokenAccessFacade.getSessionToken(), BiFunction<AccessData, String, Pair<AccessData, String>> { accessData, sessionToken -> Pair(accessData, sessionToken) })
                .zipWith(tokenAccessFacade.getDeviceId(), BiFunction<Pair<AccessData, String>, String, Triple<AccessData, String, String>> { accessAndToken, deviceId -> Triple(accessAndToken.first, accessAndToken.second, deviceId) })
                .flatMap { triple ->
                    Single.just(networkManager.isOnline())
                            .flatMap {
                                // Here isOnline is read inside the flatMap, so connectivity is
                                // checked only after all three identity values have arrived.
                                if (it) {
                                    // ComplainParameters is filled by position: token, session
                                    // token, device id, region, record, comment, reason, text;
                                    // this order must stay aligned with its constructor.
                                    requestFacade.getRequest(CommentComplaintQuery(
                                            ComplainParameters(
                                                    triple.first.token,
                                                    triple.second,
                                                    triple.third,
                                                    regionId.toString(),
                                                    recordId.toString(),
                                                    commentId.toString(),
                                                    reason.toString(),
                                                    text)))
                                } else {
                                    Single.error(NoInternetConnectionException())
                                }
                            }
                            .flatMap {
                                // A post with header and body; the CommentComplaintResponseObject
                                // returned by the api service becomes the method's result.
                                apiService.postCommentComplaint(it.toString(), it.header, it.body)
                            }
                            .map {
                                it
                            }
                }
    }

    override fun getCommentComplainReasons(regionId: Int): Single<List<ComplainReason>> {
        // No access data is needed, and as in getCommentRules connectivity is read at call time,
        // not at subscription.
        return Single.just(networkManager.isOnline())
                .flatMap {
                    if (it) {
                        // The region id is the only value the complaint-reasons request carries.
                        requestFacade.getRequest(CommentComplaintReasonsQuery(
                                ComplainReasonsParameters(regionId.toString())
                        ))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    apiService.getCommentComplaintsReasons(it.toString(), it.header)
                }
                .map {
                    // The response is parsed into a list of ComplainReason.
                    it.parse()
                }
    }

    /**
     * profileId arrives already as a String and is passed through untouched.
     */
    override fun getUserAnswers(currentRegionId: Int, profileId: String): Single<NewAnswersObject> {
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        // Shares the GetNewAnswersCountRequestParameters type with
                        // getNewAnswersCount; only the query class that wraps the parameters
                        // differs.
                        requestFacade.getRequest(GetNewAnswersRequestQuery(GetNewAnswersCountRequestParameters(
                                regionId = currentRegionId.toString(),
                                profileId = profileId,
                                xAppAuth = data.token
                        )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    // The NewAnswersObject from the api service is returned as is, with no parsing
                    // step.
                    apiService.getNewAnswers(it.toString(), it.header)
                }
    }

    /**
     * ids is forwarded as one string exactly as given; this method neither splits nor checks it.
     */
    override fun deleteAnswers(currentRegionId: Int, profileId: String, ids: String): Single<Any> {
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        requestFacade.getRequest(DeleteNewAnswersRequestQuery(DeleteNewAnswersCountRequestParameters(
                                regionId = currentRegionId.toString(),
                                profileId = profileId,
                                xAppAuth = data.token,
                                ids = ids
                        )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    // The result is typed Any and is not inspected, so callers can rely only on
                    // success versus error.
                    apiService.deleteAnswers(it.toString(), it.header)
                }
    }

    override fun getNewAnswersCount(regionId: Int, profileId: String): Single<Int> {
        return tokenAccessFacade.getAccessData()
                .flatMap { data ->
                    if (networkManager.isOnline()) {
                        requestFacade.getRequest(GetNewAnswersCountRequestQuery(GetNewAnswersCountRequestParameters(
                                regionId = regionId.toString(),
                                profileId = profileId,
                                xAppAuth = data.token
                        )))
                    } else Single.error(NoInternetConnectionException())
                }
                .flatMap {
                    // The inner map runs on the api response before it leaves the flatMap, so the
                    // method emits a plain Int.
                    apiService.getNewAnswersCount(it.toString(), it.header)
                            .map {
                                // A missing total is reported as 0, so callers can't tell an empty
                                // answer list from an absent count.
                                it.total ?: 0
                            }
                }
    }
}

/*
 * Implements NewsProvider as RxJava Single chains that fetch news, menus, stories, poll data and
 * votes, and that send poll answers, mistake reports and view hits. Most methods follow one path:
 * build a request query, let requestFacade turn it into a request object, call newsApiService with
 * that object's string form as the host and either its accept value or its header map, then
 * convert the response with a mapper object. Methods that need credentials first read them from
 * tokenAccessFacade, zipping access data, a session token and a device id where all three go into
 * the request. Nothing is sent until a caller subscribes to the returned Single.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.Single
import okhttp3.MultipartBody
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.domain.entity.params.ListParameters
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.DigestRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetAutoRequestQuery
import ru.fenroria.news.lib.config.domain.entity.params.GetPollRequestParameters
import ru.fenroria.news.lib.config.domain.entity.params.NewsHitParameters
import ru.fenroria.news.lib.config.domain.entity.params.PollImageParameters
import ru.fenroria.news.lib.config.domain.entity.params.SendMistakeParameters
import ru.fenroria.news.lib.config.domain.entity.params.SendPollRequestParameters
import ru.fenroria.news.lib.config.domain.entity.params.UserVoteParameters
import ru.fenroria.news.lib.config.presentation.model.request.GetPollDataRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetPollImagesRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetUserVoteRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.HitNewsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetStoriesRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.ListRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.MenuRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.NewPostsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.NewsDetailsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendMistakeRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendAnswerPollImagesRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendPollDataRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendUserVoteRequestQuery
import ru.fenroria.news.lib.core.utils.parseImage
import ru.fenroria.news.lib.news.data.api.NewsApiService
import ru.fenroria.news.lib.news.data.loader.ImageLoader
import ru.fenroria.news.lib.news.data.response.BAD_REQUEST
import ru.fenroria.news.lib.news.data.response.StatusResponse
import ru.fenroria.news.lib.news.data.response.StoriesResponse
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.domain.entities.GetPollParams
import ru.fenroria.news.lib.news.domain.entities.MistakeParams
import ru.fenroria.news.lib.news.domain.entities.NewPostsParams
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.SendPollParams
import ru.fenroria.news.lib.news.domain.entities.SlideItem
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer

/**
 * Keeps no mutable state of its own, so each call depends only on its arguments and on what the
 * four collaborators return. newsApiService and requestFacade are internal, so other code in the
 * module can reach them directly.
 */
class NewsProviderImpl(
    internal val newsApiService: NewsApiService,
    internal val requestFacade: RequestFacade,
    private val tokenAccessFacade: TokenAccessFacade,
    private val imageLoader: ImageLoader
) : NewsProvider {

    /**
     * Several methods share this pattern: getDigest, getMenu, getNewPosts, getNewsDetails,
     * getNewsList and getStoriesProvider. In each, the query object's toString() becomes the host
     * argument and its accept value becomes the second argument, with no token lookup before it.
     */
    override fun getAuto(regionId: Int): Single<AutoContainer> = requestFacade.getRequest(
        GetAutoRequestQuery(regionId)
    )
        .flatMap {
            newsApiService.getAutoData(
                host = it.toString(),
                accept = it.accept
            )
        }
        .map(AutoResponseToContainer)

    /**
     * The second DigestRequestQuery argument is fixed to false. rubricName goes both into the
     * query and into DigestResponseToBundle, so the mapper gets the name the caller asked for.
     */
    override fun getDigest(rubricName: String): Single<ParsedDigestBundle> = requestFacade.getRequest(
        DigestRequestQuery(rubricName, false)
    )
        .flatMap {
            newsApiService.loadDigest(
                host = it.toString(),
                accept = it.accept
            )
        }
        .map(DigestResponseToBundle(rubricName))

    override fun getMenu(): Single<MenuStoredObject> = requestFacade.getRequest(
        MenuRequestQuery()
    )
        .flatMap { query ->
            newsApiService.loadMenuData(
                host = query.toString(),
                accept = query.accept
            )
        }
        .map(MenuResponseToStored)

    /**
     * Only id, lastTime and regionId are copied from newPostsParams into the query.
     */
    override fun getNewPosts(newPostsParams: NewPostsParams): Single<NewsPostsStoredObject> = requestFacade.getRequest(
        NewPostsRequestQuery(newPostsParams.id, newPostsParams.lastTime, newPostsParams.regionId)
    )
        .flatMap { query ->
            newsApiService.getLastPosts(
                host = query.toString(),
                accept = query.accept
            )
        }
        .map(NewPostsResponseToStored)

    /**
     * newsId and alias are both nullable and are passed on as they are. Which of them picks the
     * article is left to NewsDetailsRequestQuery.
     */
    override fun getNewsDetails(newsId: Long?, alias: String?, regionId: Int): Single<NewsDetailsStoredObject> =
        requestFacade.getRequest(NewsDetailsRequestQuery(newsId, alias, regionId))
            .flatMap { query ->
                newsApiService.loadNewsDetails(
                    host = query.toString(),
                    accept = query.accept
                )
            }
            .map(NewsDetailsResponseToStored)

    /**
     * page and size become pageNumber and pageSize, while every filter comes from params. The same
     * params object can therefore fetch successive pages, for example page 1 and then page 2 with
     * the same size.
     */
    override fun getNewsList(params: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>> =
        requestFacade.getRequest(
            ListRequestQuery(
                ListParameters(
                    rubricName = params.rubricName,
                    themeName = params.themeName,
                    themeAlias = params.themeAlias,
                    tagName = params.tagName,
                    formatName = params.formatName,
                    pageNumber = page,
                    pageSize = size,
                    queryText = params.queryText
                )
            )
        )
            .flatMap { query ->
                newsApiService.loadList(
                    host = query.toString(),
                    accept = query.accept
                )
            }
            .map(ListResponseToNewsDetails)

    /**
     * getAccessData and getSessionToken are joined by PollImagesAccessPairer, then getDeviceId is
     * added by PollImagesTokenTripleMaker. zipWith waits for every source, so if any lookup fails
     * the whole Single fails and no request is built.
     */
    override fun getPollImages(recordId: Long, regionId: Int, pollId: Long): Single<ImagesPollStoredObject> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.getSessionToken(), PollImagesAccessPairer)
            .zipWith(tokenAccessFacade.getDeviceId(), PollImagesTokenTripleMaker)
            .flatMap {
                // From the combined value, first.token, second and third fill xAppAuth,
                // xAppSession and xAppDeviceId.
                requestFacade.getRequest(
                    GetPollImagesRequestQuery(
                        PollImageParameters(
                            recordId = recordId,
                            regionId = regionId,
                            xAppAuth = it.first.token,
                            xAppSession = it.second,
                            xAppDeviceId = it.third,
                            pollId = pollId
                        )
                    )
                )
            }.flatMap {
                // Requests that carry credentials pass the query's header map here instead of its
                // accept value.
                newsApiService.getPollImages(it.toString(), it.header)
            }
            .map(PollImagesResponseMapper)

    /**
     * Only the access data is fetched here, not the session token and device id as in
     * getPollImages.
     */
    override fun getPollResults(pollParams: GetPollParams): Single<List<PollResultStoredObject>> =
        tokenAccessFacade.getAccessData()
            .flatMap { access ->
                requestFacade.getRequest(
                    GetPollDataRequestQuery(
                        GetPollRequestParameters(recordId = pollParams.newsId, xAppAuth = access.token)
                    )
                ).flatMap {
                    // pollParams is handed to PollResultsResponseToStored together with each
                    // response, so the mapper sees the caller's parameters as well as the server
                    // data.
                    newsApiService.getPollData(it.toString(), it.header)
                }.map(PollResultsResponseToStored(pollParams))
            }

    /**
     * Returns the StoriesResponse itself rather than a converted object. The map step fills
     * imageLink on each story and on its slides in place, then emits the same instance.
     */
    override fun getStoriesProvider(regionId: Int): Single<StoriesResponse> = requestFacade.getRequest(
        GetStoriesRequestQuery(
            regionId = regionId
        )
    ).flatMap {
        newsApiService.getStories(
            it.toString(),
            it.accept
        )
    }.map {
        // If data is null, the loop is skipped and the response is emitted unchanged.
        it.data?.forEach { dataItem ->
            val imagePath = dataItem.image?.resizeParams?.pathMask ?: ""
            val imageHash = dataItem.image?.resizeParams?.hashMask ?: ""
            // Story images use 400 as the third parseImage argument, while slide images below use
            // 0. Only slide images are passed to the image loader.
            dataItem.imageLink = parseImage(imagePath, imageHash, 400)

            dataItem.slides?.forEach { slideItem ->
                val slideImagePath = slideItem.image?.resizeParams?.pathMask ?: ""
                val slideImageHash = slideItem.image?.resizeParams?.hashMask ?: ""
                val image = parseImage(slideImagePath, slideImageHash, 0)
                // loadImageCache runs inside the map step for every slide. It therefore runs on
                // the thread that delivers the response, before the Single emits.
                imageLoader.loadImageCache(image)
                slideItem.imageLink = image
            }
        }
        it
    }

    /**
     * Builds the same credential triple as getPollImages, but uses PollAccessPairer and
     * PollTokenTripleMaker.
     */
    override fun getUserVote(recordId: Long, regionId: Int): Single<String> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.getSessionToken(), PollAccessPairer)
            .zipWith(tokenAccessFacade.getDeviceId(), PollTokenTripleMaker)
            .flatMap {
                requestFacade.getRequest(
                    GetUserVoteRequestQuery(
                        UserVoteParameters(
                            recordId = recordId,
                            regionId = regionId,
                            xAppAuth = it.first.token,
                            xAppSession = it.second,
                            xAppDeviceId = it.third
                        )
                    )
                )
            }.flatMap {
                // VoteTextExtractor reduces the response to a string. Any error from this call,
                // from building the request or from a token lookup is replaced with an empty
                // string by onErrorReturn, so this Single does not fail and an error cannot be
                // told apart from an empty vote text.
                newsApiService.getUserVote(it.toString(), it.header)
            }
            .map(VoteTextExtractor)
            .onErrorReturn { "" }

    /**
     * Calls loadImageCache for each slide's imageLink in list order, then emits true. The results
     * of those calls are ignored, so true only means the loop finished; an empty list emits true
     * at once.
     */
    override fun loadImage(slides: List<SlideItem>): Single<Boolean> =
        Single.just(slides)
            .map { slidesList ->
                slidesList.forEach { slideItem ->
                    imageLoader.loadImageCache(slideItem.imageLink)
                }
                true
            }

    /**
     * Delegates directly. The same facade refresh is used by sendAnswer and by the retry in
     * setNewsRead.
     */
    override fun refreshSessionToken(): Single<String> = tokenAccessFacade.refreshSessionToken()

    /**
     * Differs from getPollImages in two ways: the session token comes from refreshSessionToken, so
     * a refresh is requested every time this Single runs, and answerId is added to the parameters.
     */
    override fun sendAnswer(recordId: Long, regionId: Int, pollId: Long, answerId: Long): Single<ImagesPollStoredObject> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.refreshSessionToken(), VoteAccessPairer)
            .zipWith(tokenAccessFacade.getDeviceId(), VoteTokenTripleMaker)
            .flatMap {
                requestFacade.getRequest(
                    SendAnswerPollImagesRequestQuery(
                        PollImageParameters(
                            recordId = recordId,
                            regionId = regionId,
                            xAppAuth = it.first.token,
                            xAppSession = it.second,
                            xAppDeviceId = it.third,
                            pollId = pollId,
                            answerId = answerId
                        )
                    )
                )
            }.flatMap {
                // Posts through setPollImages and maps with PollImagesItemMapper rather than
                // PollImagesResponseMapper, though both produce ImagesPollStoredObject.
                newsApiService.setPollImages(
                    host = it.toString(),
                    headers = it.header
                )
            }
            .map(PollImagesItemMapper)

    /**
     * Only the session token comes from the facade; the rest is taken from the caller's params.
     */
    override fun sendMistake(params: MistakeParams): Single<Boolean> =
        tokenAccessFacade.getSessionToken()
            .flatMap {
                // params.type.value unwraps the mistake type for SendMistakeParameters, and the
                // session token from the previous step fills xAppSession.
                requestFacade.getRequest(
                    SendMistakeRequestQuery(
                        SendMistakeParameters(
                            type = params.type.value,
                            text = params.text,
                            previousText = params.previousText,
                            nextText = params.nextText,
                            description = params.description,
                            url = params.url,
                            title = params.title,
                            recordId = params.recordId,
                            regionId = params.regionId,
                            xAppSession = it
                        )
                    )
                )
            }.flatMap {
                // The query's body map is sent as paramsMap alongside the headers.
                // MistakeStatusCheck then turns the response into the Boolean result.
                newsApiService.sendMistake(
                    host = it.toString(),
                    headers = it.header,
                    paramsMap = it.body
                )
            }
            .map(MistakeStatusCheck)

    override fun sendPoll(pollParams: SendPollParams): Single<PollResultStoredObject> =
        tokenAccessFacade.getAccessData()
            .flatMap {
                // getMultipartRequest is used instead of getRequest. The query it yields carries
                // both a multipart list and a body map, which createMultipartBody combines below.
                requestFacade.getMultipartRequest(
                    SendPollDataRequestQuery(
                        SendPollRequestParameters(
                            regionId = pollParams.regionId,
                            recordId = pollParams.recordId,
                            answer = pollParams.answers,
                            pollId = pollParams.pollId,
                            xAppSession = it.token
                        )
                    )
                )
            }.flatMap {
                newsApiService.sendPollData(
                    host = it.toString(),
                    headers = it.header,
                    requestBody = createMultipartBody(it.multipart, it.body)
                )
            }.map(PollResultResponseToStored(pollParams))

    /**
     * Follows the same credential and request path as getUserVote, with the vote string added.
     * ArticleVoteSuccessPredicate gives the Boolean, and onErrorReturn turns any failure into
     * false, so false can come from either the predicate or an error.
     */
    override fun sendUserVote(recordId: Long, regionId: Int, vote: String): Single<Boolean> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.getSessionToken(), UserVoteAccessPairer)
            .zipWith(tokenAccessFacade.getDeviceId(), UserVoteTokenTripleMaker)
            .flatMap {
                requestFacade.getRequest(
                    SendUserVoteRequestQuery(
                        UserVoteParameters(
                            recordId = recordId,
                            regionId = regionId,
                            xAppAuth = it.first.token,
                            xAppSession = it.second,
                            xAppDeviceId = it.third,
                            vote = vote
                        )
                    )
                )
            }.flatMap {
                newsApiService.sendUserVote(it.toString(), it.header)
            }
            .map(ArticleVoteSuccessPredicate)
            .onErrorReturn { false }

    /**
     * Sends one view hit with the current session token. Only the first response's status is
     * checked, and the response of the resent hit is passed on whatever its status, so there is at
     * most one retry. DeltaExtractor turns the final StatusResponse into the Long result.
     */
    override fun setNewsRead(regionId: Int, recordId: Long): Single<Long> =
        tokenAccessFacade.getSessionToken()
            .flatMap { token ->
                sendNewsHit(regionId, recordId, token)
            }.flatMap { setHit ->
                // On a "400" status the session token is refreshed and the hit is sent again
                if (setHit.status == BAD_REQUEST)
                    tokenAccessFacade.refreshSessionToken()
                        .flatMap {
                            sendNewsHit(regionId, recordId, it)
                        }
                else Single.just(setHit)
            }
            .map(DeltaExtractor)

    /**
     * Builds a multipart/form-data body. Each body entry becomes one part under its key, in the
     * map's iteration order; then each multipart pair becomes a part named with the pair's first
     * value plus []. Several pairs can therefore share one name. For example, body {recordId=7}
     * and multipart [(img, a), (img, b)] give the parts recordId=7, img[]=a, img[]=b.
     */
    private fun createMultipartBody(multipart: List<Pair<String, String>>, body: Map<String, String>): MultipartBody {
        return MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            body.forEach {
                addFormDataPart(it.key, it.value)
            }
            if (multipart.isNotEmpty()) {
                multipart.forEach { image ->
                    addFormDataPart("${image.first}[]", image.second)
                }
            }
            build()
        }
    }

    /**
     * Wraps the given token in Single.just so it can feed the same flatMap chain as the other
     * requests. viewsType is always VIEWS_TYPE, and the StatusResponse is returned unchecked,
     * leaving the status test and any retry to setNewsRead.
     */
    internal fun sendNewsHit(regionId: Int, recordId: Long, token: String): Single<StatusResponse> =
        Single.just(
            token
        )
            .flatMap {
                requestFacade.getRequest(
                    HitNewsRequestQuery(
                        NewsHitParameters(
                            regionId = regionId,
                            recordId = recordId,
                            viewsType = VIEWS_TYPE,
                            xAppSession = it
                        )
                    )
                )
            }
            .flatMap { query ->
                newsApiService.setNewsRead(
                    host = query.toString(),
                    headers = query.header
                )
            }

    companion object {
        /**
         * This value is sent as viewsType on every hit request made here.
         */
        const val VIEWS_TYPE: String = "mobile"
    }
}

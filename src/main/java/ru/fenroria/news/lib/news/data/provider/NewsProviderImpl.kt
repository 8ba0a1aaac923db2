package ru.fenroria.news.lib.news.data.provider

import io.reactivex.Single
import okhttp3.MultipartBody
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.domain.entity.params.ListParameters
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.DigestRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetAutoRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetPollRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetPollVotedRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.GetStoriesRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.ListRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.MenuRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.NewPostsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.NewsDetailsRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendMistakeRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendPollRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendVoteRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SetHitRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SetPollVotedRequestQuery
import ru.fenroria.news.lib.core.utils.parseImage
import ru.fenroria.news.lib.news.data.api.NewsApiService
import ru.fenroria.news.lib.news.data.loader.ImageLoader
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

class NewsProviderImpl(
    private val newsApiService: NewsApiService,
    private val requestFacade: RequestFacade,
    private val tokenAccessFacade: TokenAccessFacade,
    private val imageLoader: ImageLoader
) : NewsProvider {

    override fun getAuto(regionId: Int): Single<AutoContainer> = requestFacade.getRequest(
        GetAutoRequestQuery(regionId)
    )
        .flatMap {
            newsApiService.getAutoData(
                url = it.toString(),
                header = it.accept
            )
        }
        .map(AutoResponseToContainer)

    override fun getDigest(rubricName: String): Single<ParsedDigestBundle> = requestFacade.getRequest(
        DigestRequestQuery(rubricName, false)
    )
        .flatMap {
            newsApiService.loadDigest(
                url = it.toString(),
                header = it.accept
            )
        }
        .map(DigestResponseToBundle(rubricName))

    override fun getMenu(): Single<MenuStoredObject> = requestFacade.getRequest(
        MenuRequestQuery()
    )
        .flatMap { query ->
            newsApiService.loadMenuData(
                url = query.toString(),
                header = query.accept
            )
        }
        .map(MenuResponseToStored)

    override fun getNewPosts(newPostsParams: NewPostsParams): Single<NewsPostsStoredObject> = requestFacade.getRequest(
        NewPostsRequestQuery(newPostsParams.id, newPostsParams.lastTime, newPostsParams.regionId)
    )
        .flatMap { query ->
            newsApiService.getLastPosts(
                url = query.toString(),
                header = query.accept
            )
        }
        .map(NewPostsResponseToStored)

    /**
     * Either newsId or alias may be null. NewsDetailsRequestQuery receives both as given, and this
     * method does not check that at least one is set.
     */
    override fun getNewsDetails(newsId: Long?, alias: String?, regionId: Int): Single<NewsDetailsStoredObject> =
        requestFacade.getRequest(NewsDetailsRequestQuery(newsId, alias, regionId))
            .flatMap { query ->
                newsApiService.loadNewsDetails(
                    url = query.toString(),
                    header = query.accept
                )
            }
            .map(NewsDetailsResponseToStored)

    /**
     * The paging values page and size are passed through as given, without range checks.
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
                    page = page,
                    count = size,
                    queryText = params.queryText
                )
            )
        )
            .flatMap { query ->
                newsApiService.loadList(
                    url = query.toString(),
                    header = query.accept
                )
            }
            .map(ListResponseToNewsDetails)

    /**
     * The three token sources are zipped, so each is subscribed and all must succeed; the first
     * error cancels the poll request. After the zips, first is the access data, second the session
     * token and third the device id.
     */
    override fun getPollImages(recordId: Long, regionId: Int, pollId: Long): Single<ImagesPollStoredObject> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.getSessionToken(), PairAccessWithSessionA)
            .zipWith(tokenAccessFacade.getDeviceId(), TripleWithDeviceTokenA)
            .flatMap {
                requestFacade.getRequest(
                    GetPollRequestQuery(
                        deviceId = it.third,
                        token = it.second,
                        viewsType = VIEWS_TYPE,
                        recordId = recordId,
                        regionId = regionId,
                        pollId = pollId,
                        auth = it.first.auth,
                        login = it.first.login
                    )
                )
            }.flatMap {
                // Poll requests send it.header, while the plain content requests send it.accept.
                newsApiService.getPollImages(it.toString(), it.header)
            }
            .map(PollImagesResponseMapper)

    /**
     * Device id and session token come from the access data itself here, not from separate
     * getSessionToken/getDeviceId calls as in getPollImages.
     */
    override fun getPollResults(pollParams: GetPollParams): Single<List<PollResultStoredObject>> =
        tokenAccessFacade.getAccessData()
            .flatMap { access ->
                requestFacade.getRequest(
                    GetPollRequestQuery(
                        deviceId = access.deviceId,
                        token = access.sessionToken,
                        viewsType = VIEWS_TYPE,
                        recordId = pollParams.newsId,
                        regionId = pollParams.regionId,
                        pollId = pollParams.pollId,
                        auth = access.auth,
                        login = access.login
                    )
                ).flatMap {
                    newsApiService.loadPollData(it.toString(), it.header)
                }.map(PollResultsResponseToStored(pollParams))
            }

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
        // This mutates the response items in place and returns the same response object. A null
        // data list leaves the response unchanged.
        it.data?.forEach { dataItem ->
            val imagePath = dataItem.image?.resizeParams?.pathMask ?: ""
            val imageHash = dataItem.image?.resizeParams?.hashMask ?: ""
            // Story covers are built with width 400, while slides use 0.
            dataItem.imageLink = parseImage(imagePath, imageHash, 400)

            dataItem.slides?.forEach { slideItem ->
                val slideImagePath = slideItem.image?.resizeParams?.pathMask ?: ""
                val slideImageHash = slideItem.image?.resizeParams?.hashMask ?: ""
                // Each slide image is handed to the image loader here, during mapping, so one
                // stories fetch starts a cache load for every slide of every story.
                val image = parseImage(slideImagePath, slideImageHash, 0)
                imageLoader.loadImageCache(image)
                slideItem.imageLink = image
            }
        }
        it
    }

    override fun getUserVote(recordId: Long, regionId: Int): Single<String> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.getSessionToken(), PollAccessPairer)
            .zipWith(tokenAccessFacade.getDeviceId(), PollTokenTripleMaker)
            .flatMap {
                requestFacade.getRequest(
                    GetPollVotedRequestQuery(
                        deviceId = it.third,
                        token = it.second,
                        viewsType = VIEWS_TYPE,
                        recordId = recordId,
                        regionId = regionId,
                        auth = it.first.auth,
                        login = it.first.login
                    )
                )
            }.flatMap {
                newsApiService.getUserVote(it.toString(), it.header)
            }
            .map(VoteTextExtractor)
            .onErrorReturn { "" }

    /**
     * Image loads are only triggered; the result is always true once every slide has been passed
     * to the loader. An empty list gives true at once.
     */
    override fun loadImage(slides: List<SlideItem>): Single<Boolean> =
        Single.just(slides)
            .map { slidesList ->
                slidesList.forEach { slideItem ->
                    imageLoader.loadImageCache(slideItem.imageLink)
                }
                true
            }

    override fun refreshSessionToken(): Single<String> = tokenAccessFacade.refreshSessionToken()

    override fun sendAnswer(recordId: Long, regionId: Int, pollId: Long, answerId: Long): Single<ImagesPollStoredObject> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.refreshSessionToken(), VoteAccessPairer)
            .zipWith(tokenAccessFacade.getDeviceId(), VoteTokenTripleMaker)
            .flatMap {
                requestFacade.getRequest(
                    SendVoteRequestQuery(
                        deviceId = it.third,
                        token = it.second,
                        viewsType = VIEWS_TYPE,
                        recordId = recordId,
                        regionId = regionId,
                        pollId = pollId,
                        answerId = answerId,
                        auth = it.first.auth,
                        login = it.first.login
                    )
                )
            }.flatMap {
                newsApiService.setPollImages(
                    url = it.toString(),
                    header = it.header
                )
            }
            .map(PollImagesItemMapper)

    /**
     * Only the session token comes from the facade; device id, login and demo mode are taken from
     * the caller's params.
     */
    override fun sendMistake(params: MistakeParams): Single<Boolean> =
        tokenAccessFacade.getSessionToken()
            .flatMap {
                requestFacade.getRequest(
                    SendMistakeRequestQuery(
                        deviceId = params.deviceId,
                        demoMode = params.demoMode,
                        token = it,
                        viewsType = VIEWS_TYPE,
                        recordId = params.recordId,
                        alias = params.alias,
                        login = params.login,
                        text = params.text,
                        type = params.type,
                        offsetX = params.offsetX,
                        offsetY = params.offsetY,
                        width = params.width,
                        anyId = params.anyId
                    )
                )
            }.flatMap {
                // The request body is passed through as built by the query. Only sendPoll turns
                // its fields into multipart form data.
                newsApiService.sendMistake(
                    url = it.toString(),
                    header = it.header,
                    body = it.body
                )
            }
            .map(MistakeStatusCheck)

    override fun sendPoll(pollParams: SendPollParams): Single<PollResultStoredObject> =
        tokenAccessFacade.getAccessData()
            .flatMap {
                requestFacade.getRequest(
                    SendPollRequestQuery(
                        deviceId = it.deviceId,
                        demoMode = it.demoMode,
                        token = it.sessionToken,
                        viewsType = VIEWS_TYPE,
                        recordId = pollParams.newsId,
                        regionId = pollParams.regionId,
                        pollId = pollParams.pollId,
                        answers = pollParams.answers,
                        text = pollParams.text,
                        userName = pollParams.userName,
                        userPhone = pollParams.userPhone,
                        auth = it.auth,
                        login = it.login
                    )
                )
            }.flatMap {
                // The query's plain body fields and its image pairs are merged into one multipart
                // form body.
                newsApiService.sendPollData(
                    url = it.toString(),
                    header = it.header,
                    body = createMultipartBody(it.multipart, it.body)
                )
            }.map(PollResultResponseToStored(pollParams))

    override fun sendUserVote(recordId: Long, regionId: Int, vote: String): Single<Boolean> =
        tokenAccessFacade.getAccessData()
            .zipWith(tokenAccessFacade.getSessionToken(), PairAccessWithSessionB)
            .zipWith(tokenAccessFacade.getDeviceId(), TripleWithDeviceTokenB)
            .flatMap {
                requestFacade.getRequest(
                    SetPollVotedRequestQuery(
                        deviceId = it.third,
                        token = it.second,
                        viewsType = VIEWS_TYPE,
                        recordId = recordId,
                        regionId = regionId,
                        voted = vote,
                        auth = it.first.auth,
                        login = it.first.login
                    )
                )
            }.flatMap {
                newsApiService.sendUserVote(it.toString(), it.header)
            }
            .map(ArticleVoteSuccessPredicate)
            .onErrorReturn { false }

    override fun setNewsRead(regionId: Int, recordId: Long): Single<Long> =
        tokenAccessFacade.getSessionToken()
            .flatMap { token ->
                sendNewsHit(regionId, recordId, token)
            }.flatMap { setHit ->
                // On a "400" status the session token is refreshed and the hit is sent again
                if (setHit.status == "400")
                    // The retry uses the token returned by the refresh, not the one from
                    // getSessionToken, so the second request never reuses the rejected token.
                    tokenAccessFacade.refreshSessionToken()
                        .flatMap {
                            sendNewsHit(regionId, recordId, it)
                        }
                else Single.just(setHit)
            }
            .map(DeltaExtractor)

    /**
     * This builds a form-data body. Plain fields are added first, then each image pair as a
     * repeated field whose name ends in "[]". For example, ("photo", "a") and ("photo", "b")
     * become two "photo[]" parts. Duplicate keys in body cannot occur because it is a Map.
     */
    private fun createMultipartBody(multipart: List<Pair<String, String>>, body: Map<String, String>): MultipartBody {
        return MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            body.forEach {
                addFormDataPart(it.key, it.value)
            }
            // With an empty list the form holds only the plain fields.
            if (multipart.isNotEmpty()) {
                multipart.forEach { image ->
                    addFormDataPart("${image.first}[]", image.second)
                }
            }
            build()
        }
    }

    /**
     * The token is wrapped in a Single so the query is built only after the token is known; this
     * lets the first attempt and the retry share one path.
     */
    private fun sendNewsHit(regionId: Int, recordId: Long, token: String): Single<StatusResponse> =
        Single.just(
            token
        )
            .flatMap {
                requestFacade.getRequest(
                    SetHitRequestQuery(
                        token = it,
                        viewsType = VIEWS_TYPE,
                        recordId = recordId,
                        regionId = regionId
                    )
                )
            }
            .flatMap { query ->
                newsApiService.sendNewsRead(
                    url = query.toString(),
                    header = query.header
                )
            }

    companion object {
        /**
         * This value is sent as viewsType on every authenticated, vote, mistake and hit request
         * made here.
         */
        const val VIEWS_TYPE: String = "mobile"
    }
}

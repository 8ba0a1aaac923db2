/*
 * Serves news, stories, polls, votes and digest data by combining a local NewsStorage with a
 * remote NewsProvider. It picks between them using NetworkManager.isOnline(), expiry flags and
 * forced-update parameters. Many reads either wrap a storage call in Single.fromCallable, or check
 * connectivity and then fetch from the provider, hand the result to a saver and read it back from
 * storage. Digest loading shares the volatile shouldLoadFromNetwork flag between a cache step and
 * a network step, and Observable.concat runs them in that order. Many network errors are turned
 * into empty, false or stored results, while sendAnswer, sendMistake and the details download emit
 * NoInternetConnectionException when offline.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.news.data.provider.NewsProvider
import ru.fenroria.news.lib.news.data.storage.MigrationStorage
import ru.fenroria.news.lib.news.data.storage.NewsStorage
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.GetPollParams
import ru.fenroria.news.lib.news.domain.entities.MistakeParams
import ru.fenroria.news.lib.news.domain.entities.NewPosts
import ru.fenroria.news.lib.news.domain.entities.NewPostsParams
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsDetailsListParams
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.NewsOpinion
import ru.fenroria.news.lib.news.domain.entities.SendPollParams
import ru.fenroria.news.lib.news.domain.entities.SlideItem
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.entities.SupercoverDetails
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.WidgetContainer
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.PollResult
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams
import java.util.concurrent.TimeUnit

/**
 * Repository that answers each read from storage or network and writes network results back to
 * storage before returning them.
 */
class NewsRepositoryImpl(
    internal val newsStorage: NewsStorage,
    private val newsProvider: NewsProvider,
    private val networkManager: NetworkManager,
    private val migrationStorage: MigrationStorage,
    private val preferencesFacade: PreferencesFacade
) : NewsRepository {

    /**
     * Starts a session-token refresh on the io scheduler when the repository is built; nothing
     * waits for it, so calls made right after construction may run before it finishes.
     */
    init {
        newsProvider.refreshSessionToken()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Set by getDigestConfigFromModel (true when the stored config is missing, unreadable or
     * expired) and read then reset by getDigestBundleFromProvider; volatile so a write on one
     * scheduler thread is visible to the other.
     */
    @Volatile
    private var shouldLoadFromNetwork = false

    @Suppress("SpellCheckingInspection")
    override fun getAuto(regionId: Int): Single<AutoContainer> {
        // Single.just evaluates isOnline() when getAuto is called, not when the Single is
        // subscribed, so a late subscriber sees the connectivity of call time.
        return Single.just(networkManager.isOnline())
            .flatMap { isNetworkAvailable ->
                val auto = newsStorage.getAuto()

                // The network is used only when the stored container is empty or expired and the
                // device is online; offline, the stored container is returned even if empty or
                // expired.
                return@flatMap if ((auto.isEmpty() || auto.isExpired) && isNetworkAvailable) {
                    newsProvider.getAuto(regionId).doOnSuccess(AutoSaver(this))
                } else {
                    Single.just(auto)
                }
            }
    }

    override fun getContainerStories(): StoriesContainer {
        return newsStorage.getStoriesContainer()
    }

    override fun getDigestConfig(params: DigestParams): Observable<DigestConfigContainer> {
        // The cached step runs first and decides through shouldLoadFromNetwork whether the
        // provider step loads anything. A fresh cached config gives one emission; an expired one
        // gives the cached value then the fresh one; a missing one gives only the fresh one; a
        // forced update skips the cache.
        return Observable.concat(
            getDigestConfigFromModel(params).toObservable(),
            getDigestConfigFromProvider(params).toObservable()
        )
    }

    override fun getDigestDetailsList(newsListParams: NewsDetailsListParams): Single<NewsContainer> {
        return Single.fromCallable { newsStorage.getNewsDetailsList(newsListParams) }
            .map { NewsContainer(it) }
    }

    override fun getFavoriteList(page: Int, size: Int): Single<List<NewsDetails>> {
        return Single.fromCallable { newsStorage.getFavoriteList(page, size) }
    }

    override fun getHistoryList(page: Int, size: Int): Single<List<NewsDetails>> {
        return Single.fromCallable { newsStorage.getHistoryList(page, size) }
    }

    override fun getMigrationRegion(): Maybe<Int> {
        return migrationStorage.getCurrentRegion()
            .filter {
                // Emits the region only when the update flag is set, more than 86,400,000 ms (24
                // hours) have passed since the last show, and the region is 24 or 55; otherwise
                // the Maybe completes empty.
                migrationStorage.isUpdateShown &&
                        System.currentTimeMillis() - 1000 * 60 * 60 * 24 > migrationStorage.lastShowTimeStamp &&
                        (it == 24 || it == 55)
            }
            .doOnSuccess {
                // Recording the show time here keeps the next emission at least a day away.
                migrationStorage.lastShowTimeStamp = System.currentTimeMillis()
            }
    }

    override fun getNewPosts(newPostsParams: NewPostsParams): Maybe<NewPosts> {
        // Offline, filter { it } drops the value, so the Maybe completes empty without contacting
        // the provider.
        return Single.just(networkManager.isOnline())
            .filter { it }
            .flatMap {
                // A response rejected by HasPostsFilter also completes empty, and then
                // NewPostsSaver never runs.
                newsProvider.getNewPosts(newPostsParams)
                    .filter(HasPostsFilter)
                    .doOnSuccess(NewPostsSaver(this, newPostsParams))
                    .map(NewsPostsToItemMapper)
            }
    }

    override fun getNewsDetails(params: DetailsParams): Single<NewsDetailsContainer> {
        // Stored details are used unless they are missing, forced or hold an images poll while
        // online; in those cases the provider is asked.
        return getDetailsFromModel(params)
            .switchIfEmpty(getDetailsFromProvider(params))
    }

    override fun getNewsList(parameters: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>> {
        // Online, the list comes only from the provider; a network error fails the Single and
        // storage is not tried.
        return Single.just(networkManager.isOnline())
            .flatMap { isOnline ->
                if (isOnline) getListFromProvider(parameters, page, size)
                else getListFromModel(parameters, page, size)
            }
    }

    override fun getOpinionList(): Single<List<NewsOpinion>> {
        return Single.fromCallable { newsStorage.getOpinionsData() }
    }

    override fun getPhotosOfTheDay(rubricName: String, limit: Int): Single<PhotoOfTheDayBundle> {
        return Single.fromCallable { newsStorage.getPhotosOfTheDay(rubricName, limit) }
            .map { PhotoOfTheDayBundle(it) }
    }

    override fun getPollImages(id: Long, regionId: Int, imagesPollId: Long): Single<Boolean> {
        // Returns false when offline or when the request or PollImagesSaver fails, so callers
        // never get an error from this method.
        return Single.just(networkManager.isOnline())
            .flatMap { isNetworkAvailable ->
                if (isNetworkAvailable) newsProvider.getPollImages(id, regionId, imagesPollId)
                    .map(PollImagesSaver(this, id))
                    .onErrorReturn { false }
                else Single.just(false)
            }
    }

    override fun getPollResult(pollParams: GetPollParams): Single<PollResult> {
        // Order of fallbacks: a stored result that is not expired, then a non-empty network
        // result, then the stored result even if expired, then PollResult.empty(). Example:
        // offline with an expired stored result, the first filter and the provider step give
        // empty, and the second storage read returns the expired result.
        return getPollResultFromStorage(pollParams)
            .filter { !it.isExpired }
            .switchIfEmpty(getPollResultFromProvider(pollParams))
            .switchIfEmpty(getPollResultFromStorage(pollParams))
            .switchIfEmpty(Single.just(PollResult.empty()))
    }

    override fun getStories(): Observable<List<StoriesItem>> {
        return newsStorage.getStories().toObservable()
    }

    override fun getStoriesSingle(): Single<List<StoriesItem>> {
        return Single.fromCallable { newsStorage.getStoriesContainer().storiesList }
    }

    override fun getSupercover(): Single<List<SupercoverDetails>> {
        return Single.fromCallable { newsStorage.getSupercover() }
    }

    override fun getUserVote(newsId: Long, index: Int): Single<String> {
        return Single.just(networkManager.isOnline())
            .flatMap { isNetworkAvailable ->
                newsStorage.getUserVote(newsId)
                    .let { currentVote ->
                        if (currentVote.isEmpty() && isNetworkAvailable) {
                            // The network is asked only when no vote is stored and the device is
                            // online; a stored vote is returned as is.
                            newsProvider.getUserVote(newsId, index).doOnSuccess(UserVoteSaver(this, newsId))
                        } else {
                            Single.just(currentVote)
                        }
                    }
            }
    }

    override fun getVideosOfTheDay(rubricName: String, limit: Int): Single<VideoOfTheDayBundle> {
        return Single.fromCallable { newsStorage.getVideosOfTheDay(rubricName, limit) }
            .map { VideoOfTheDayBundle(it) }
    }

    override fun getWidgetDetails(): Single<WidgetContainer> {
        return Single.fromCallable { newsStorage.getWidgetData() }
    }

    override fun isReadDetails(id: Long): Single<Boolean> {
        // Unlike the fromCallable reads, the storage lookup runs at once on the calling thread
        // when this method is called.
        return Single.just(newsStorage.isReadDetails(id))
    }

    override fun loadImage(slides: List<SlideItem>): Single<Boolean> {
        return newsProvider.loadImage(slides)
    }

    override fun loadStories(isForcedUpdate: Boolean): Single<Boolean> {
        // The region is read when loadStories is called, not at subscription.
        val regionId = preferencesFacade.currentRegionId
        return Single.just(networkManager.isOnline())
            .flatMap { if (it) getStoriesFromModel(isForcedUpdate).switchIfEmpty(getStoriesProvider(regionId)) else Single.just(false) }
    }

    override fun sendAnswer(id: Long, regionId: Int, pollId: Long, answerId: Long): Single<ImagesPollItem> {
        return Single
            .just(networkManager.isOnline())
            .flatMap { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    // The saver runs only on a real success; on error an empty stored object
                    // replaces the response, and either way the poll is then reread from storage,
                    // so the caller gets the stored state.
                    newsProvider.sendAnswer(id, regionId, pollId, answerId)
                        .doOnSuccess(UserPollImagesSaver(this, id))
                        .onErrorReturn { ImagesPollStoredObject() }
                        .map { newsStorage.getUserPollWithImages(id) }
                } else {
                    // Offline the answer is not sent, so the caller shows the vote as failed.
                    Single.error<ImagesPollItem>(NoInternetConnectionException())
                }
            }
    }

    override fun sendMistake(mistakeParams: MistakeParams): Single<Boolean> {
        return Single.just(networkManager.isOnline())
            .flatMap { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    // Provider errors pass through to the caller unchanged.
                    newsProvider.sendMistake(mistakeParams)
                } else {
                    Single.error(NoInternetConnectionException())
                }
            }
    }

    override fun sendPollVote(pollParams: SendPollParams): Single<PollResult> {
        // No connectivity check here: any failure, in the request or in the storage update and
        // reread, becomes PollResult.empty().
        return newsProvider.sendPoll(pollParams)
            .doOnSuccess {
                newsStorage.updatePollResult(it, pollParams.recordId)
            }
            .map {
                newsStorage.getPollResult(pollParams.recordId, pollParams.pollId)
            }
            .onErrorReturn {
                PollResult.empty()
            }
    }

    override fun sendUserVote(id: Long, regionId: Int, vote: String): Single<Boolean> {
        return Single.just(networkManager.isOnline())
            .flatMap { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    // UserVoteOnSuccessSaver gets the vote only when the request succeeds; offline
                    // sends nothing and emits false.
                    newsProvider.sendUserVote(id, regionId, vote).doOnSuccess(UserVoteOnSuccessSaver(this, id, vote))
                } else {
                    Single.just(false)
                }
            }
    }

    override fun sendViewStories(id: Long, slidePosition: Int): Single<Boolean> {
        return Single.fromCallable { newsStorage.sendViewStories(id, slidePosition) }
    }

    override fun sentReaction(id: Long, status: String): Single<Boolean> {
        return Single.fromCallable { newsStorage.sentReaction(id, status) }
    }

    override fun setFavorite(newsId: Long, favorite: Boolean): Single<Boolean> {
        return Single.fromCallable {
            newsStorage.setFavorite(newsId, favorite)
        }
    }

    override fun setNewsRead(regionId: Int, newsId: Long): Single<Long> {
        // The Long returned by the provider is stored with the news id; errors propagate and
        // nothing is written.
        return newsProvider
            .setNewsRead(regionId, newsId)
            .doOnSuccess { newsStorage.setNewsRead(newsId, it) }
    }

    override fun getStories(id: Long): Single<StoriesItem> {
        return Single.fromCallable { newsStorage.getStories(id) }
    }

    private fun clearStories(it: Throwable) {
        // Stored stories are cleared only for an HTTP 400 that carries an error body; other
        // failures keep them.
        if (it is HttpException && it.code() == 400 && it.response()?.errorBody() != null) {
            newsStorage.clearStories()
        }
    }

    /**
     * Yields empty when forced, when nothing is stored (the empty container), when only a list
     * copy without the body is stored, or on any storage error, so the caller falls back to the
     * network.
     */
    private fun getDetailsFromModel(params: DetailsParams): Maybe<NewsDetailsContainer> {
        return Maybe.just(params)
            .filter { !it.isForcedUpdate }
            .map { newsStorage.getNewsDetails(it.id, it.alias) }
            .map { getPoll(params, it) }
            .filter { !it.newsDetails.isEmpty() && it.newsDetails.detailsList.isNotEmpty() }
            .onErrorResumeNext { _: Throwable -> Maybe.empty<NewsDetailsContainer>() }
    }

    private fun getDetailsFromProvider(params: DetailsParams): Single<NewsDetailsContainer> {
        return Single.just(params)
            .flatMap {
                // The connectivity check sits inside flatMap, so it runs at subscription, after
                // getDetailsFromModel has come up empty.
                if (networkManager.isOnline()) newsProvider.getNewsDetails(it.id, it.alias, it.regionId)
                else Single.error(NoInternetConnectionException())
            }
            .map {
                it.apply {
                    // The request alias is copied onto the result before saving, because the
                    // reread below looks the item up by id and alias.
                    alias = params.alias
                    // A failed save becomes DataNotFoundException so the caller never gets details
                    // that storage does not hold.
                    if (!newsStorage.storeNewsDetails(this)) throw DataNotFoundException("Error at saving details to db")
                }
            }
            .map {
                // Starts the poll-image fetch for the downloaded item, then rereads it from
                // storage so the caller gets the same shape as the stored path.
                getPoll(params, it)
                newsStorage.getNewsDetails(it.id, it.alias)
            }
    }

    private fun getDigestBundleFromProvider(params: DigestParams): Maybe<Boolean> {
        return Maybe.just(params)
            .filter { shouldLoadFromNetwork || params.isForcedUpdate }
            .flatMap {
                shouldLoadFromNetwork = false
                if (networkManager.isOnline()) {
                    newsProvider.getDigest(params.rubricName).toMaybe()
                } else {
                    // Offline, the NoInternetConnectionException arrives after 1500 ms instead of
                    // at once.
                    Maybe.timer(1500, TimeUnit.MILLISECONDS)
                        .flatMap { Maybe.error<ParsedDigestBundle>(NoInternetConnectionException()) }
                }
            }
            .map(newsStorage::saveParsedDigest)
    }

    private fun getDigestConfigFromModel(params: DigestParams): Maybe<DigestConfigContainer> {
        return Maybe.just(params)
            .filter { !it.isForcedUpdate }
            .map {
                // A missing config throws so that the error handler below marks the network as
                // needed and completes empty.
                newsStorage.getConfig(it) ?: throw DataNotFoundException("DigestConfig not found in db")
            }
            .doOnSuccess { shouldLoadFromNetwork = it.isExpired() }
            .onErrorResumeNext { _: Throwable ->
                shouldLoadFromNetwork = true
                Maybe.empty<DigestConfigContainer>()
            }
    }

    private fun getDigestConfigFromProvider(params: DigestParams): Maybe<DigestConfigContainer> {
        return getDigestBundleFromProvider(params).flatMap {
            // After a successful save the config is read back; if storage returns null,
            // Maybe.fromCallable completes empty. A failed save emits DataNotFoundException to the
            // getDigestConfig subscriber.
            if (it) Maybe.fromCallable { newsStorage.getConfig(params) }
            else Maybe.error(DataNotFoundException("DigestConfig not found in db"))
        }
    }

    private fun getListFromModel(parameters: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>> {
        return Single.fromCallable {
            newsStorage.getNewsList(parameters, page, size)
        }
    }

    private fun getListFromProvider(params: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>> {
        // Each downloaded item gets its stored last-visit timestamp before the list is saved, so
        // saving the list does not lose visit data.
        return newsProvider.getNewsList(params, page, size)
            .map {
                @Suppress("AssignedValueIsNeverRead")
                for (item in it) {
                    item.lastVisitedTimeStamp = newsStorage.getLastVisitedTimeStamp(item.id)
                }
                it
            }
            .doOnSuccess { newsStorage.storeNewsList(it, params) }
    }

    private fun getPoll(params: DetailsParams, newsDetails: NewsDetailsStoredObject) {
        // Any exception, including one from getPollImages, is swallowed so a poll problem never
        // fails the details download; the subscription is not kept.
        try {
            if (networkManager.isOnline()) {
                newsDetails.detailsList?.firstOrNull { it.imagesPoll != null }?.let {
                    getPollImages(newsDetails.id, params.regionId, it.imagesPoll!!.id).subscribe()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Online, the first ImagesPollItem triggers getPollImages and makes this return an empty
     * container. Example: stored details with a poll block, device online, so the result is empty
     * and getDetailsFromModel falls through to the network. Offline, without such an item, or on
     * exception, the container is returned unchanged.
     */
    private fun getPoll(params: DetailsParams, detailsContainer: NewsDetailsContainer): NewsDetailsContainer {
        return detailsContainer.let {
            try {
                if (networkManager.isOnline()) {
                    detailsContainer.newsDetails.detailsList.forEach {
                        if (it is ImagesPollItem) {
                            getPollImages(detailsContainer.newsDetails.id, params.regionId, it.id).subscribe()
                            return NewsDetailsContainer(NewsDetails.empty())
                        }
                    }
                }
                return@let detailsContainer
            } catch (e: Exception) {
                return@let detailsContainer
            }
        }
    }

    /**
     * Offline, an empty result, or any error from the request, the saver or the reread completes
     * empty, so getPollResult moves on to the stored fallback.
     */
    private fun getPollResultFromProvider(params: GetPollParams): Maybe<PollResult> {
        return Maybe.just(params)
            .filter { networkManager.isOnline() }
            .flatMap {
                newsProvider
                    .getPollResults(it)
                    .doOnSuccess(PollResultsSaver(this, params))
                    .map { newsStorage.getPollResult(params.newsId, params.pollId) }
                    .toMaybe()
            }
            .filter { !it.isEmpty }
            .onErrorResumeNext { _: Throwable -> Maybe.empty<PollResult>() }
    }

    private fun getPollResultFromStorage(pollParams: GetPollParams): Maybe<PollResult> {
        return Maybe.fromCallable {
            newsStorage.getPollResult(pollParams.newsId, pollParams.pollId)
        }.filter { !it.isEmpty }
    }

    /**
     * Emits false only when stored stories are not expired and no update is forced; any other
     * case, including a storage error, completes empty so loadStories goes to the network.
     */
    private fun getStoriesFromModel(isForcedUpdate: Boolean): Maybe<Boolean> {
        return Maybe.fromCallable { newsStorage.getStoriesContainer() }
            .filter { !isForcedUpdate && !it.isExpired() }
            .map { false }
            .onErrorResumeNext { _: Throwable -> Maybe.empty<Boolean>() }
    }

    /**
     * Emits storeStories' result; on error, clearStories may wipe stored stories before the error
     * becomes false.
     */
    private fun getStoriesProvider(regionId: Int) = newsProvider
        .getStoriesProvider(regionId)
        .map { newsStorage.storeStories(it, regionId) }
        .doOnError(::clearStories)
        .onErrorResumeNext { _: Throwable -> Single.just(false) }
}

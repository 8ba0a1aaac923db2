/*
 * Caches news data in Realm and maps it back to domain objects. Most public methods take a fresh
 * instance from realmWrapper and do their writes inside one transaction. They usually cancel the
 * transaction on failure and close the instance in finally, returning an empty value or false
 * instead of throwing. Helpers that must join the caller's transaction take the Realm as a
 * parameter, while storeListParams and storeLightNewsDetails open their own.
 * NewsDetailsStoredObject rows are shared by lists, digests, favorites and history, so each update
 * path keeps user state such as the favorite flag, last visit and vote when a fresh server copy
 * arrives.
 */
package ru.fenroria.news.lib.news.data.storage

import android.annotation.SuppressLint
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm
import ru.fenroria.news.lib.core.utils.applyLimitOffset
import ru.fenroria.news.lib.core.utils.updateRealmList
import ru.fenroria.news.lib.news.data.response.StoriesResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle
import ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject
import ru.fenroria.news.lib.news.data.storage.mapper.createConfigContainerFrom
import ru.fenroria.news.lib.news.data.storage.mapper.createImagesPollItem
import ru.fenroria.news.lib.news.data.storage.mapper.createNewsDetailsFrom
import ru.fenroria.news.lib.news.data.storage.mapper.createNewsDetailsListFrom
import ru.fenroria.news.lib.news.data.storage.mapper.createPhotoListFrom
import ru.fenroria.news.lib.news.data.storage.mapper.createStoriesContainer
import ru.fenroria.news.lib.news.data.storage.mapper.createStoriesItem
import ru.fenroria.news.lib.news.data.storage.mapper.createSupercoverDetails
import ru.fenroria.news.lib.news.data.storage.mapper.createVideoListFrom
import ru.fenroria.news.lib.news.data.storage.mapper.createWidgetContainer
import ru.fenroria.news.lib.news.data.storage.mapper.newsDetailsStoredObjectFrom
import ru.fenroria.news.lib.news.domain.entities.AutoItem
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsDetailsListParams
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.NewsOpinion
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.entities.SupercoverDetails
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.WidgetContainer
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.PollResult
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams
import ru.fenroria.news.lib.news.domain.entities.digest.DigestType
import ru.fenroria.news.lib.news.domain.entities.digest.ViewType
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

/**
 * One month (30 days) in milliseconds.
 */
const val ONE_MONTHS = 2592000000L

class NewsStorageImpl constructor(
        private val realmWrapper: RealmWrapper
) : NewsStorage {

    /**
     * Returns true once the deletion is committed; any exception gives false.
     */
    override fun clearStories(): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            realm.where(StoriesStoredObject::class.java).findAll()
                    .onEach { it.cascadeDelete() }
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            false
        } finally {
            realm.close()
        }
    }

    /**
     * Deletes articles not updated within the last thirty days unless they are favorites. For
     * example, with now = 3,000,000,000,000 ms the cutoff is 2,997,408,000,000 ms, and a
     * non-favorite whose updateTimeStamp is below that is removed. Saving new posts or a fresh
     * copy refreshes updateTimeStamp and so keeps a record alive.
     */
    override fun deleteOldData() {
        val realm = realmWrapper.realmInstance
        try {
            val afterThirtyDays = System.currentTimeMillis() - THIRTY_DAYS_MILLIS
            realm.beginTransaction()
            realm.where(NewsDetailsStoredObject::class.java)
                    .lessThan("updateTimeStamp", afterThirtyDays)
                    .and()
                    .equalTo("isFavorite", false)
                    .findAll()
                    .apply {
                        forEach {
                            it.cascadeDelete()
                        }
                    }
            realm.commitTransaction()
        } catch (ex: Exception) {
            // Realm throws if cancelTransaction is called with no open transaction, so the state
            // is checked first. The same guard recurs in the write methods below.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    /**
     * An empty table still gives a container, with an empty list and timestamp 0.
     * AutoContainer.empty() is used only when the read throws.
     */
    override fun getAuto(): AutoContainer {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(AutoStoredObject::class.java)
                    .findAll()
                    ?.let { items ->
                        AutoContainer(
                                autoList = items.map {
                                    // Null text columns become empty strings, so the domain items
                                    // never carry nulls.
                                    AutoItem(
                                            imageUrl = it.imageUrl.orEmpty(),
                                            smallImageUrl = it.smallImageUrl.orEmpty(),
                                            mark = it.mark.orEmpty(),
                                            mileage = it.mileage,
                                            model = it.model.orEmpty(),
                                            price = it.price,
                                            transmission = it.transmission.orEmpty(),
                                            url = it.url.orEmpty(),
                                            year = it.year
                                    )
                                }.toList(),
                                timestamp = items.map {
                                    // saveAuto writes the same timeStamp on every row, so taking
                                    // the last row yields the batch's save time.
                                    it.timeStamp
                                }.lastOrNull() ?: 0L
                        )
                    }
                    ?: AutoContainer.empty()
        } catch (e: Exception) {
            AutoContainer.empty()
        } finally {
            realm.close()
        }
    }

    /**
     * getFieldName picks the boolean column that marks items for this device. For example,
     * TABLET_LAND filters isTabletLandscape = true. Results are limited to the rubric and sorted
     * by position. The timestamp comes from the rubric's DigestMetaStoredObject, or 0 when none is
     * stored.
     */
    override fun getConfig(parameters: DigestParams): DigestConfigContainer? {
        val realm = realmWrapper.realmInstance
        return try {
            val result = realm.where(ConfigItemStoredObject::class.java)
                    .equalTo(getFieldName(parameters.digestType), true)
                    .and()
                    .equalTo("rubricName", parameters.rubricName)
                    .findAll()
                    .sort("position", Sort.ASCENDING)

            createConfigContainerFrom(
                    config = result,
                    timeStamp = realm.where(DigestMetaStoredObject::class.java)
                            .equalTo("rubricName", parameters.rubricName)
                            .findFirst()?.updateTimeStamp ?: 0
            )
        } catch (e: Exception) {
            null
        } finally {
            realm.close()
        }
    }

    /**
     * Pages are 1-based: page 2 with size 20 gives offset 20 and limit 20 to applyLimitOffset.
     */
    override fun getFavoriteList(page: Int, size: Int): List<NewsDetails> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("isFavorite", true)
                    .findAll()
                    .sort("publishAt", Sort.DESCENDING)
                    .applyLimitOffset(size, (page - 1) * size)
                    .let {
                        createNewsDetailsListFrom(it, true)
                    }
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * setNewsRead is what sets lastVisitedTimeStamp, so only opened articles pass the > 0 filter,
     * sorted by most recent visit.
     */
    override fun getHistoryList(page: Int, size: Int): List<NewsDetails> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NewsDetailsStoredObject::class.java)
                    .greaterThan("lastVisitedTimeStamp", 0)
                    .findAll()
                    .sort("lastVisitedTimeStamp", Sort.DESCENDING)
                    .applyLimitOffset(size, (page - 1) * size)
                    .let {
                        createNewsDetailsListFrom(it, true)
                    }
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * Gives 0 for a never-opened record, a missing record and a failed lookup alike.
     */
    override fun getLastVisitedTimeStamp(newsId: Long): Long {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()?.lastVisitedTimeStamp ?: 0L
        } catch (e: Exception) {
            0
        } finally {
            realm.close()
        }
    }

    override fun getNewsDetails(id: Long?, alias: String?): NewsDetailsContainer {
        val realm = realmWrapper.realmInstance
        return try {
            val result = if (id == null) {
                realm.where(NewsDetailsStoredObject::class.java)
                        .equalTo("alias", alias.orEmpty())
                        .findFirst()
            } else {
                realm.where(NewsDetailsStoredObject::class.java)
                        .equalTo("id", id)
                        .findFirst()
            }

            val news = createNewsDetailsFrom(
                    realmNews = result,
                    isLight = false
            )
            // A missing record and a null from the mapper both become NewsDetails.empty(), so
            // callers must check for the empty value rather than null.
            news?.let { NewsDetailsContainer(it) } ?: NewsDetailsContainer(NewsDetails.empty())
        } catch (e: Exception) {
            NewsDetailsContainer(NewsDetails.empty())
        } finally {
            realm.close()
        }
    }

    /**
     * Path rows give the section's order. They are paged with params.limit and params.offset
     * first, then each row's article is loaded. Rows whose article is not stored are dropped by
     * mapNotNull, so a page can be shorter than limit.
     */
    override fun getNewsDetailsList(params: NewsDetailsListParams): List<NewsDetails> {
        val realm = realmWrapper.realmInstance
        return try {
            val result = findPathStoredList(realm, params)
            createNewsListFrom(
                    path = result.applyLimitOffset(params.limit, params.offset),
                    realm = realm,
                    params = params
            )
        } catch (e: Exception) {
            listOf()
        } finally {
            realm.close()
        }
    }

    /**
     * Both branches share the paging rule. Search reads articles directly, while lists go through
     * the ListNewsParamsStoredObject rows that storeNewsList writes.
     */
    override fun getNewsList(parameters: NewsListParams, page: Int, size: Int): List<NewsDetails> {
        val realm = realmWrapper.realmInstance
        return try {
            when {
                parameters.isSearch -> getSearchListWithParams(
                        parameters = parameters,
                        page = page,
                        size = size,
                        realm = realm
                )
                else -> getNewsListWithParams(
                        parameters = parameters,
                        page = page,
                        size = size,
                        realm = realm
                )
            }
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    override fun getOpinionsData(): List<NewsOpinion> {
        val realm = realmWrapper.realmInstance
        return try {
            val result = realm.where(OpinionStoredObject::class.java)
                    .findAll()
            createOpinionsListFrom(
                    storedList = result
            )
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * Newest updatedAt first. The offset is fixed at 0, so only the first limit photos of the
     * rubric are ever returned.
     */
    override fun getPhotosOfTheDay(rubricName: String, limit: Int): List<PhotoItem> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(PhotoOfTheDayStoredObject::class.java)
                    .equalTo("rubricName", rubricName)
                    .findAll()
                    .sort("updatedAt", Sort.DESCENDING)
                    .applyLimitOffset(limit = limit, offset = 0)
                    .let {
                        createPhotoListFrom(it)
                    }
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * Takes the first of the article's results whose pollId matches. A result without answers
     * makes createPollResult throw, and that also ends as PollResult.empty().
     */
    override fun getPollResult(newsId: Long, pollId: String): PollResult {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()
                    ?.pollResults
                    ?.firstOrNull { it.pollId == pollId }
                    ?.let { pollResult ->
                        createPollResult(pollResult)
                    } ?: PollResult.empty()
        } catch (e: Exception) {
            PollResult.empty()
        } finally {
            realm.close()
        }
    }

    /**
     * The Realm is not closed here, because the RealmResults behind the stream stay valid only
     * while their instance is open. Each change re-emits the sorted list, passed through
     * StoriesUnviewedFirst.instance.
     */
    @SuppressLint("CheckResult")
    override fun getStories(): Flowable<List<StoriesItem>> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(StoriesStoredObject::class.java)
                    .findAll()
                    .sort("id", Sort.DESCENDING)
                    .asFlowable()
                    .map { StoriesUnviewedFirst.instance(it) }
        } catch (e: Exception) {
            Flowable.just(mutableListOf())
        }
    }

    /**
     * Ascending on a boolean puts false before true, so unviewed stories come first.
     */
    override fun getStoriesContainer(): StoriesContainer {
        val realm = realmWrapper.realmInstance
        return try {
            val stories = realm.where(StoriesStoredObject::class.java)
                    .findAll()
                    .sort("isViewed", Sort.ASCENDING)
            createStoriesContainer(stories)
        } catch (e: Exception) {
            StoriesContainer()
        } finally {
            realm.close()
        }
    }

    override fun getSupercover(): List<SupercoverDetails> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(SupercoverStoredObject::class.java)
                    .findAll()
                    .let {
                        createSupercoverDetails(it)
                    }
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * When several detail blocks hold an image poll, the last one wins, because the loop keeps
     * overwriting pollImage. getPollImage, by contrast, returns the first. No article or no poll
     * gives an empty ImagesPollItem.
     */
    override fun getUserPollWithImages(recordId: Long): ImagesPollItem {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", recordId)
                    .findFirst()
                    ?.let { news: NewsDetailsStoredObject ->
                        var pollImage: ImagesPollStoredObject? = null
                        news.detailsList?.forEach {
                            if (it.imagesPoll != null) {
                                pollImage = it.imagesPoll
                            }
                        }
                        pollImage
                    }
                    .createImagesPollItem() ?: ImagesPollItem()
        } catch (e: Exception) {
            ImagesPollItem()
        } finally {
            realm.close()
        }
    }

    /**
     * Returns an empty string when the article or its vote is missing, or when the read fails.
     */
    override fun getUserVote(newsId: Long): String {
        var userVote = ""
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()
                    ?.let {
                        it.userVote?.let {
                            userVote = it
                        }
                        userVote
                    }.orEmpty()
        } catch (e: Exception) {
            ""
        } finally {
            realm.close()
        }
    }

    override fun getVideosOfTheDay(rubricName: String, limit: Int): List<VideoItem> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(VideoOfTheDayStoredObject::class.java)
                    .equalTo("rubricName", rubricName)
                    .findAll()
                    .sort("updatedAt", Sort.DESCENDING)
                    .applyLimitOffset(limit = limit, offset = 0)
                    .let {
                        createVideoListFrom(it)
                    }
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * Each widget is the first stored row of its type. storeWeather, storeCurrency and
     * storeTraffic keep at most one row each, so there is no choice to make.
     */
    override fun getWidgetData(): WidgetContainer {
        val realm = realmWrapper.realmInstance
        return try {
            createWidgetContainer(
                    weatherStoredObject = realm.where(WeatherStoredObject::class.java)
                            .findFirst(),
                    currencyStoredObject = realm.where(CurrencyStoredObject::class.java)
                            .findFirst(),
                    trafficStoredObject = realm.where(TrafficStoredObject::class.java)
                            .findFirst()
            )
        } catch (e: Exception) {
            WidgetContainer(null, null, null)
        } finally {
            realm.close()
        }
    }

    /**
     * The == 0L test is also true when the record is missing, and the catch returns true as well.
     */
    override fun isReadDetails(id: Long): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            (realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.lastVisitedTimeStamp ?: 0L) == 0L
        } catch (e: Exception) {
            true
        } finally {
            realm.close()
        }
    }

    /**
     * Replaces the whole table in one transaction and stamps every row with the container's
     * timestamp. If copying fails, the rollback also undoes the delete, so the old rows remain.
     */
    override fun saveAuto(autoContainer: AutoContainer) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm.where(AutoStoredObject::class.java)
                    .findAll()
                    .deleteAllFromRealm()

            realm.copyToRealm(autoContainer.autoList.map {
                AutoStoredObject(
                        imageUrl = it.imageUrl,
                        smallImageUrl = it.smallImageUrl,
                        mark = it.mark,
                        mileage = it.mileage,
                        model = it.model,
                        price = it.price,
                        transmission = it.transmission,
                        url = it.url,
                        year = it.year,
                        timeStamp = autoContainer.timestamp
                )
            })
            realm.commitTransaction()
        } catch (ex: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    /**
     * The new posts end up first, in reverse order. For example, stored [c] plus incoming [a, b]
     * becomes [b, a, c], because the reversed list is inserted at index 0.
     */
    override fun saveNewPosts(recordId: Long, newsPostsStoredObject: NewsPostsStoredObject) {
        val posts = newsPostsStoredObject.posts
        if (posts.isNullOrEmpty()) {
            return
        }

        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            val newsStored = realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", recordId)
                    .findFirst()

            if (newsStored != null) {
                realm.copyToRealm(posts)
                newsStored.posts?.addAll(0, posts.reversed())

                newsStored.apply {
                    // The new timestamp also moves the article out of reach of deleteOldData for
                    // another thirty days.
                    updateTimeStamp = newsPostsStoredObject.timeStamp
                }

                // commitTransaction returns Unit, so this commits and leaves the method. Reaching
                // the cancel below means no article has recordId.
                return realm.commitTransaction()
            }
            realm.cancelTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Supercover is cleared and committed first, on its own. It therefore stays cleared even if
     * the main write below fails. The second transaction then writes config, meta, widgets, media,
     * supercover, news, paths and opinions together, so any failure rolls back all of them and
     * returns false.
     */
    override fun saveParsedDigest(bundle: ParsedDigestBundle): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            deleteSupercover(realm)
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }

        return try {
            realm.beginTransaction()
            storeConfig(
                    rubricName = bundle.rubricName,
                    configList = bundle.config,
                    realm = realm
            )

            storeMeta(
                    rubricName = bundle.rubricName,
                    meta = bundle.meta,
                    realm = realm
            )

            storeWeather(
                    weather = bundle.weather,
                    realm = realm
            )

            storeCurrency(
                    currency = bundle.currency,
                    realm = realm
            )

            storeTraffic(
                    traffic = bundle.traffic,
                    realm = realm
            )

            storePhotos(
                    rubricName = bundle.rubricName,
                    photoList = bundle.photoList,
                    realm = realm
            )

            storeVideos(
                    rubricName = bundle.rubricName,
                    videoList = bundle.videoList,
                    realm = realm
            )

            // Runs after deleteSupercover has emptied the table, so the upsert leaves exactly the
            // new list.
            storeSupercover(
                    newsList = bundle.supercoverList,
                    realm = realm
            )

            // Digest news is merged into existing records rather than replacing them, so detail
            // fields and user state survive.
            storeDigestNews(
                    newsList = bundle.newsList,
                    realm = realm
            )

            storePathList(
                    rubricName = bundle.rubricName,
                    path = bundle.path,
                    realm = realm
            )

            storeOpinionList(
                    opinionList = bundle.opinionList,
                    realm = realm
            )

            realm.commitTransaction()
            true
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        } finally {
            realm.close()
        }
    }

    /**
     * For every image poll in the article's detail blocks, copies the active flag, the voter count
     * and, matched by answer id, each answer's voted state and count. Answers absent from the
     * incoming poll keep their old values. Input without answers is ignored.
     */
    override fun saveUserPollWithImages(recordId: Long, pollImagesStoredObject: ImagesPollStoredObject) {
        if (pollImagesStoredObject.answers.isNullOrEmpty()) {
            return
        }

        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", recordId)
                    .findFirst()
                    ?.detailsList
                    ?.forEach { details ->
                        details.imagesPoll
                                ?.apply {
                                    // The flag is copied only when the incoming one is non-null
                                    // and the stored poll has settings.
                                    pollImagesStoredObject.settingsPoll?.isActive?.let { settingsPoll?.isActive = it }
                                    votedUsersCount = pollImagesStoredObject.votedUsersCount
                                    answers?.forEach { answerToVote ->
                                        val answer = pollImagesStoredObject.answers
                                                ?.firstOrNull { it.id == answerToVote.id }
                                        answer?.let {
                                            answerToVote.isVoted = it.isVoted
                                            answerToVote.votesCount = it.votesCount
                                        }
                                    }

                                    realm.copyToRealm(details)
                                }
                    }
            realm.commitTransaction()
        } catch (ignore: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    /**
     * With increment, and votes A=3, B=5, previous vote A and new vote B, the result is B=6 and
     * A=2. A count is never taken below 0. When the new vote equals the previous one, the first
     * branch matches, so that count only goes up by 1. Without increment, only userVote changes.
     */
    override fun saveUserVote(newsId: Long, vote: String, increment: Boolean) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()
                    ?.apply {
                        val userPrevVote = userVote ?: ""
                        this.userVote = vote
                        if (increment && (votes != null)) {
                            votes?.forEach { voteItem ->
                                when {
                                    voteItem.name == vote -> {
                                        voteItem.apply {
                                            count = count.plus(1)
                                        }
                                    }
                                    voteItem.name == userPrevVote -> {
                                        voteItem.apply {
                                            if (count > 0) {
                                                count = count.minus(1)
                                            }
                                        }
                                    }
                                    else -> return@forEach
                                }
                            }
                        }
                    }
            realm.commitTransaction()
        } catch (ignore: Exception) {
        } finally {
            realm.close()
        }
    }

    /**
     * Stories already viewed are left as they are and return false. Otherwise the timestamp is
     * refreshed and the viewed flag and next slide are set through isViedSlide.
     */
    override fun sendViewStories(id: Long, slidePosition: Int): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()

            val story = realm.where(StoriesStoredObject::class.java)
                    .equalTo("id", id)
                    .findFirst()

            var result = false
            if (story != null && !story.isViewed) {
                story.apply {
                    timeStamp = System.currentTimeMillis()
                    // With 4 slides, position 1 leaves isViewed false and sets slidePosition to 2.
                    // Position 3 is the last index (4 == 3 + 1), so the story becomes viewed and
                    // slidePosition resets to 0.
                    isViewed = isViedSlide(story, slidePosition)
                    this.slidePosition = if (story.slides?.size == 1 || (story.slides?.size
                                    ?: 0) == slidePosition + 1 || isViedSlide(story, slidePosition)) 0 else slidePosition + 1
                }
                realm.commitTransaction()
                result = true
            } else {
                realm.cancelTransaction()
            }
            return result
        } catch (e: Exception) {
            false
        } finally {
            realm.close()
        }
    }

    /**
     * Sets the status of the slide with this id. Returns false and cancels when no slide matches.
     */
    override fun sentReaction(id: Long, status: String): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            var result = false
            realm.beginTransaction()
            val slide = realm.where(SlideStoredObject::class.java)
                    .equalTo("id", id)
                    .findFirst()
            if (slide != null) {
                slide.status = status
                realm.commitTransaction()
                result = true
            } else {
                realm.cancelTransaction()
            }

            return result
        } catch (e: Exception) {
            false
        } finally {
            realm.close()
        }
    }

    /**
     * Returns true even when no article has newsId, since the apply is just skipped. Favorites are
     * exempt from deleteOldData.
     */
    override fun setFavorite(newsId: Long, favorite: Boolean): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()?.apply {
                        this.isFavorite = favorite
                    }
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        } finally {
            realm.close()
        }
    }

    /**
     * Each call adds one view and sets lastVisitedTimeStamp to now, which drives getHistoryList
     * and isReadDetails. Returns true also when no record matches.
     */
    override fun setNewsRead(newsId: Long, delta: Long): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()?.apply {
                        lastVisitedTimeStamp = System.currentTimeMillis()
                    }?.apply {
                        viewsCount = viewsCount.plus(1)
                    }
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        } finally {
            realm.close()
        }
    }

    override fun setPollResult(pollResults: List<PollResultStoredObject>, newsId: Long): Boolean {
        if (pollResults.isEmpty()) {
            return false
        }

        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            val news = realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", newsId)
                    .findFirst()

            // The new results are copied in before the old list is emptied. The article's existing
            // results are cascade-deleted, and the given ones are appended in their place.
            pollResults.forEach { pollResult ->
                realm.copyToRealm(pollResult)
            }
            news?.pollResults?.let {
                it.cascadeDeleteAllFromRealm()
            }
            news?.pollResults?.addAll(pollResults)
            realm.commitTransaction()
            return true
        } catch (ignore: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
        return false
    }

    override fun storeNewsDetails(newsDetails: NewsDetailsStoredObject): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            updateOrInsertDetailsNews(newsDetails, realm)
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        } finally {
            realm.close()
        }
    }

    /**
     * Every item runs two separate transactions, first its list row and then its light record. A
     * failure partway through leaves the earlier items stored.
     */
    override fun storeNewsList(newsList: List<NewsDetails>, parameters: NewsListParams) {
        if (parameters.isSearch) {
            return
        }

        newsList.forEach {
            storeListParams(parameters, it)
            storeLightNewsDetails(newsDetailsStoredObjectFrom(newsDetails = it))
        }
    }

    /**
     * Returns true when the response has data and the transaction below is committed. Stored
     * stories missing from the new data are deleted. For ids present in both, a viewed stored
     * story is kept as is, so its view state survives the refresh; otherwise the new story
     * replaces it.
     */
    override fun storeStories(storiesResponse: StoriesResponse, regionId: Int): Boolean {
        if (storiesResponse.data.isNullOrEmpty()) {
            return false
        }
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()

            val storedData = realm.where(StoriesStoredObject::class.java).findAll()
            // parse() turns the response into stored objects, which are compared with the stored
            // rows by id.
            val newData = storiesResponse.parse()
            val diff = RealmList<StoriesStoredObject>()

            storedData.forEach { oldData ->
                val needUpdate = newData
                        .find { it.id == oldData.id }
                if (needUpdate == null) {
                    diff.add(oldData)
                }
            }

            diff.forEach {
                it.cascadeDelete()
            }

            // Queried again after the deletions, so the lookups below only see stories that
            // survived.
            val updatedData = realm.where(StoriesStoredObject::class.java).findAll()

            if (newData.isNullOrEmpty()) {
                clearStories()
            } else {
                newData.forEach { news ->
                    val oldStoryId = updatedData
                            .find { it.id == news.id }
                            ?.id
                    if (oldStoryId == null) {
                        realm.copyToRealmOrUpdate(news)
                    } else {
                        val oldData = updatedData.find { it.id == oldStoryId }
                        if (oldData != null) {
                            when (oldData.isViewed) {
                                // Upserting the managed viewed copy writes it back unchanged,
                                // keeping its view state and slide position.
                                true -> realm.copyToRealmOrUpdate(oldData)
                                else -> realm.copyToRealmOrUpdate(news)
                            }
                        }
                    }
                }
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            return false
        } finally {
            realm.close()
        }
        return true
    }

    /**
     * Replaces every stored poll result with a matching pollId. If the article or its results list
     * is missing, the method cancels the transaction and returns without changes.
     */
    override fun updatePollResult(pollResultStoredObject: PollResultStoredObject, recordId: Long) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            val news = realm.where(NewsDetailsStoredObject::class.java)
                    .equalTo("id", recordId)
                    .findFirst() ?: return realm.cancelTransaction()
            // The copy is written before the results list is checked, but a cancel on the next
            // line rolls it back too.
            realm.copyToRealm(pollResultStoredObject)
            val pollResults = news.pollResults ?: return realm.cancelTransaction()
            for (index in 0 until pollResults.size) {
                val storedResult = pollResults[index]
                if (storedResult?.pollId == pollResultStoredObject.pollId) {
                    news.pollResults?.set(index, pollResultStoredObject)
                }
            }
            realm.commitTransaction()
        } catch (ignore: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    override fun getStories(id: Long): StoriesItem? {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(StoriesStoredObject::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.let {
                        createStoriesItem(it)
                    }
        } catch (e: Exception) {
            null
        } finally {
            realm.close()
        }
    }

    /**
     * Runs inside the caller's transaction and does not begin one itself.
     */
    private fun deleteSupercover(realm: Realm) {
        realm.where(SupercoverStoredObject::class.java)
                .findAll()
                .forEach {
                    it.cascadeDelete()
                }
    }

    /**
     * Opens its own instance and transaction, once for every article that storeNewsList saves.
     */
    private fun storeLightNewsDetails(newsDetails: NewsDetailsStoredObject): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            updateOrInsertListDetailsNews(newsDetails, realm)
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        } finally {
            realm.close()
        }
    }

    /**
     * A new article is inserted whole. An existing one only has its comment count, header,
     * subheader, view count and comments flag refreshed, so its details and user state stay as
     * stored.
     */
    private fun updateOrInsertListDetailsNews(
            newsItem: NewsDetailsStoredObject,
            realm: Realm
    ) {
        realm.where(NewsDetailsStoredObject::class.java)
                .equalTo("id", newsItem.id)
                .findFirst()
                .let { dbNews ->
                    when (dbNews) {
                        null -> realm.copyToRealm(newsItem)
                        else -> dbNews.apply {
                            commentsCount = newsItem.commentsCount
                            header = newsItem.header
                            subheader = newsItem.subheader
                            viewsCount = newsItem.viewsCount
                            isCommentsAllowed = newsItem.isCommentsAllowed
                        }
                    }
                }
    }

    /**
     * Matches the query text as a substring of header or subheader, case-sensitive by Realm's
     * default. Results are paged in storage order, with no sort.
     */
    private fun getSearchListWithParams(
            parameters: NewsListParams,
            page: Int,
            size: Int,
            realm: Realm
    ): List<NewsDetails> {
        return realm.where(NewsDetailsStoredObject::class.java)
                .contains("header", parameters.queryText)
                .or()
                .contains("subheader", parameters.queryText)
                .findAll()
                .applyLimitOffset(size, (page - 1) * size)
                .let {
                    createNewsDetailsListFrom(it, true)
                }
    }

    /**
     * All four filters must match exactly, so rows stored under other filter values never show up.
     * Rows are paged before their articles are loaded, and rows whose article is missing are
     * dropped.
     */
    private fun getNewsListWithParams(
            parameters: NewsListParams,
            page: Int,
            size: Int,
            realm: Realm
    ): List<NewsDetails> {
        return realm.where(ListNewsParamsStoredObject::class.java)
                .equalTo("rubricName", parameters.rubricName)
                .and()
                .equalTo("themeName", parameters.themeName)
                .and()
                .equalTo("tagName", parameters.tagName)
                .and()
                .equalTo("themeAlias", parameters.themeAlias)
                .findAll()
                .applyLimitOffset(size, (page - 1) * size)
                .let {
                    createNewsListFrom(it, realm)
                }
    }

    /**
     * Replaces the stored record with the incoming one, keeping the user-side state from the old
     * copy. The larger view count wins: stored 120 and incoming 100 keep 120.
     */
    private fun updateOrInsertDetailsNews(
            newsItem: NewsDetailsStoredObject,
            realm: Realm
    ) {
        val isFavorite: Boolean
        var lastVisitedTimeStamp: Long
        val userVote: String
        var views: Long
        var metaThemeName: String
        val dbNews = realm.where(NewsDetailsStoredObject::class.java)
                .equalTo("id", newsItem.id)
                .findFirst()

        isFavorite = dbNews?.isFavorite ?: false
        lastVisitedTimeStamp = dbNews?.lastVisitedTimeStamp ?: 0
        metaThemeName = ""
        userVote = dbNews?.userVote ?: ""
        dbNews?.let { news ->
            news.metaThemeName?.let {
                metaThemeName = it
            }
        }
        views = if (newsItem.viewsCount > (dbNews?.viewsCount ?: 0)) {
            newsItem.viewsCount
        } else {
            dbNews?.viewsCount ?: 0L
        }

        // The image poll is copied out of Realm before the delete below, because a managed
        // reference would be invalid once its record is gone.
        var pollImage = getPollImage(
                realmNews = dbNews,
                realm = realm
        )

        // Text poll results are stored apart from the record (setPollResult, updatePollResult) and
        // carried over like the poll image, or a vote answered after the record is stored again is
        // lost.
        val pollResults = dbNews?.pollResults?.let { realm.copyFromRealm(it) }

        // The reads above must come first, because after this delete dbNews and its children can
        // no longer be read.
        dbNews?.let {
            it.cascadeDelete()
        }

        val news = newsItem.apply {
            updatePollImage(
                    newsItem = this,
                    imagesPoll = pollImage
            )
            this.isFavorite = isFavorite
            this.lastVisitedTimeStamp = lastVisitedTimeStamp
            this.viewsCount = views
            this.userVote = userVote
            // The stored metaThemeName replaces whatever the incoming record carries; a new record
            // gets the empty default.
            this.metaThemeName = metaThemeName
            // Results in the incoming record take priority. The carried-over ones are attached
            // only when it has none.
            if (this.pollResults == null) {
                this.pollResults = pollResults?.let { RealmList<PollResultStoredObject>().apply { addAll(it) } }
            }
        }
        realm.copyToRealm(news)
    }

    /**
     * Only detail blocks that already hold an image poll receive the saved one. The incoming
     * poll's settings are moved onto it, so stored votes combine with fresh settings. The same
     * object is attached to every such block.
     */
    private fun updatePollImage(
            newsItem: NewsDetailsStoredObject,
            imagesPoll: ImagesPollStoredObject?
    ) {
        imagesPoll?.let { pollImages ->
            newsItem.detailsList?.forEach { details ->
                details.apply {
                    this.imagesPoll?.let {
                        pollImages.settingsPoll = it.settingsPoll
                        this.imagesPoll = pollImages
                    }
                }
            }
        }
    }

    /**
     * Returns a detached copy of the first image poll found in the detail blocks, or null.
     */
    private fun getPollImage(
            realmNews: NewsDetailsStoredObject?,
            realm: Realm
    ): ImagesPollStoredObject? {
        realmNews?.detailsList?.forEach { details ->
            details.imagesPoll?.let {
                return realm.copyFromRealm(it)
            }
        }
        return null
    }

    private fun storeListParams(parameters: NewsListParams, newsDetails: NewsDetails): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            // The key joins the id and the four filters with no separator. For example, id 42 with
            // rubric "city", theme "a", tag "b" and alias "c" gives "42cityabc", so the same
            // article in the same list always produces the same key.
            val id = "${newsDetails.id}${parameters.rubricName}${parameters.themeName}${parameters.tagName}${parameters.themeAlias}"

            val paramsStoredObject = ListNewsParamsStoredObject(
                    key = id,
                    rubricName = parameters.rubricName,
                    tagName = parameters.tagName,
                    themeAlias = parameters.themeAlias,
                    themeName = parameters.themeName,
                    newsId = newsDetails.id,
                    region = parameters.regionId,
                    date = newsDetails.publishAt,
                    metaThemeName = newsDetails.metaThemeName
            )
            realm.beginTransaction()
            realm.copyToRealm(paramsStoredObject)
            realm.commitTransaction()
            true
        } catch (ex: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        } finally {
            realm.close()
        }
    }

    private fun storeDigestNews(
            newsList: List<NewsDetailsStoredObject>,
            realm: Realm
    ) {
        if (newsList.isEmpty()) {
            return
        }

        newsList.forEach { news ->
            updateOrInsertDigestNews(
                    news = news,
                    realm = realm
            )
        }
    }

    /**
     * Existing records go through updateNews, so their detail fields and user state survive. New
     * ones are inserted as given.
     */
    private fun updateOrInsertDigestNews(
            news: NewsDetailsStoredObject,
            realm: Realm
    ) {
        val dbNews = realm.where(NewsDetailsStoredObject::class.java)
                .equalTo("id", news.id)
                .findFirst()

        when (dbNews) {
            null -> insertNews(
                    news = news,
                    realm = realm
            )
            else -> updateNews(
                    dbNews = dbNews,
                    update = news,
                    realm = realm
            )
        }
    }

    private fun insertNews(news: NewsDetailsStoredObject, realm: Realm) {
        realm.copyToRealm(news)
    }

    /**
     * Most fields take the incoming value. A null or empty subheader, a null trend and a null
     * mainPhoto keep the stored value, and viewsCount keeps the larger of the two. When a new
     * mainPhoto arrives, the old photo object is deleted first, so it is not left behind
     * unreferenced.
     */
    private fun updateNews(
            dbNews: NewsDetailsStoredObject,
            update: NewsDetailsStoredObject,
            realm: Realm
    ) {
        val rubrics = updateRealmList(dbNews.rubrics, update.rubrics, realm)
        val categories = updateRealmList(dbNews.themes, update.themes, realm)
        val formats = updateRealmList(dbNews.formats, update.formats, realm)
        val mainPhoto = if (update.mainPhoto != null) {
            dbNews.mainPhoto?.apply {
                deleteFromRealm()
            }
            realm.copyToRealm(update.mainPhoto!!)
        } else {
            dbNews.mainPhoto
        }
        val trend = update.trend ?: dbNews.trend
        val subheader = if (update.subheader != null && (update.subheader?.length ?: 0) > 0) {
            update.subheader
        } else {
            dbNews.subheader
        }
        val viewsCount = if (update.viewsCount > dbNews.viewsCount) {
            update.viewsCount
        } else {
            dbNews.viewsCount
        }

        dbNews.apply {
            this.commentsCount = update.commentsCount
            this.formats = formats
            this.header = update.header
            this.mainPhoto = mainPhoto
            this.publishAt = update.publishAt
            this.rubrics = rubrics
            this.subheader = subheader
            this.themes = categories
            this.trend = trend
            this.viewsCount = viewsCount
            this.updateTimeStamp = update.updateTimeStamp
            this.isCommentsAllowed = update.isCommentsAllowed
            this.hasMainPhotoCommercialLabel = update.hasMainPhotoCommercialLabel
        }
    }

    /**
     * Replaces only this rubric's config rows; rows of other rubrics are untouched.
     */
    private fun storeConfig(
            rubricName: String,
            configList: List<ConfigItemStoredObject>,
            realm: Realm
    ) {
        realm.where(ConfigItemStoredObject::class.java)
                .equalTo("rubricName", rubricName)
                .findAll()
                .deleteAllFromRealm()

        configList.forEach { configItem ->
            realm.copyToRealm(configItem)
        }
    }

    /**
     * Keeps one meta row per rubric; getConfig reads its updateTimeStamp.
     */
    private fun storeMeta(
            rubricName: String,
            meta: DigestMetaStoredObject,
            realm: Realm
    ) {
        realm.where(DigestMetaStoredObject::class.java)
                .equalTo("rubricName", rubricName)
                .findAll()
                .deleteAllFromRealm()

        realm.copyToRealm(meta)
    }

    /**
     * A null weather keeps the previous row; otherwise the single stored row is replaced. Currency
     * and traffic below follow the same rule.
     */
    private fun storeWeather(weather: WeatherStoredObject?, realm: Realm) {
        if (weather == null) {
            return
        }

        realm.where(WeatherStoredObject::class.java)
                .findAll()
                .deleteAllFromRealm()

        realm.copyToRealm(weather)
    }

    private fun storeCurrency(currency: CurrencyStoredObject?, realm: Realm) {
        if (currency == null) {
            return
        }

        realm.where(CurrencyStoredObject::class.java)
                .findAll()
                .deleteAllFromRealm()

        realm.copyToRealm(currency)
    }

    private fun storeTraffic(traffic: TrafficStoredObject?, realm: Realm) {
        if (traffic == null) {
            return
        }

        realm.where(TrafficStoredObject::class.java)
                .findAll()
                .deleteAllFromRealm()

        realm.copyToRealm(traffic)

    }

    /**
     * A null or empty list keeps the rubric's old photos. When a list arrives, the old photos are
     * removed and items without an image are skipped.
     */
    private fun storePhotos(rubricName: String, photoList: List<PhotoOfTheDayStoredObject>?, realm: Realm) {
        if (photoList.isNullOrEmpty()) {
            return
        }

        realm.where(PhotoOfTheDayStoredObject::class.java)
                .equalTo("rubricName", rubricName)
                .findAll()
                .forEach { oldPhoto ->
                    oldPhoto.cascadeDelete()
                }

        photoList.forEach { photoItem ->
            if (photoItem.image != null) {
                realm.copyToRealm(photoItem)
            }
        }
    }

    /**
     * Same rule as storePhotos: an empty list keeps the old videos, and items without a video are
     * skipped.
     */
    private fun storeVideos(rubricName: String, videoList: List<VideoOfTheDayStoredObject>?, realm: Realm) {
        if (videoList.isNullOrEmpty()) {
            return
        }

        realm.where(VideoOfTheDayStoredObject::class.java)
                .equalTo("rubricName", rubricName)
                .findAll()
                .forEach { oldVideo ->
                    oldVideo.cascadeDelete()
                }

        videoList.forEach { videoItem ->
            if (videoItem.video != null) {
                realm.copyToRealm(videoItem)
            }
        }
    }

    /**
     * Upserts by primary key without deleting anything; stale entries are removed earlier by
     * deleteSupercover.
     */
    private fun storeSupercover(
            newsList: List<SupercoverStoredObject>,
            realm: Realm
    ) {
        newsList.forEach {
            realm.copyToRealmOrUpdate(it)
        }
    }

    /**
     * A null or empty path list keeps the rubric's current order. Otherwise every path row of the
     * rubric is replaced.
     */
    private fun storePathList(
            rubricName: String,
            path: List<PathStoredObject>?,
            realm: Realm
    ) {
        if (path.isNullOrEmpty()) {
            return
        }

        realm.where(PathStoredObject::class.java)
                .equalTo("rubricName", rubricName)
                .findAll()
                .deleteAllFromRealm()

        path.forEach { item ->
            realm.copyToRealm(item)
        }
    }

    /**
     * Unlike the lists above, an empty non-null list clears all opinions; only null keeps them.
     */
    private fun storeOpinionList(
            opinionList: List<OpinionStoredObject>?,
            realm: Realm
    ) {
        if (opinionList == null) {
            return
        }

        realm.where(OpinionStoredObject::class.java)
                .findAll()
                .deleteAllFromRealm()

        realm.copyToRealm(opinionList)
    }

    private companion object {
        /**
         * Equals 2,592,000,000 ms, the age limit that deleteOldData applies.
         */
        private const val THIRTY_DAYS_MILLIS = 30L * 24 * 60 * 60 * 1000
    }

    /**
     * RealmQuery methods change the query in place, so the type filter added inside also still
     * applies, even though the value of the when is discarded. With ViewType.UNSPECIFIED, every
     * type in the path is returned.
     */
    private fun findPathStoredList(realm: Realm, params: NewsDetailsListParams): List<PathStoredObject> {
        return realm.where(PathStoredObject::class.java)
                .equalTo("path", params.path)
                .and()
                .equalTo("rubricName", params.rubricName)
                .also { request ->
                    when (params.viewType) {
                        ViewType.UNSPECIFIED -> request
                        else -> request.and().equalTo("type", params.viewType.description)
                    }
                }
                .findAll()
                .sort("position", Sort.ASCENDING)
    }

    private fun createNewsListFrom(
            path: List<PathStoredObject>?,
            realm: Realm,
            params: NewsDetailsListParams
    ): List<NewsDetails> {
        if (path.isNullOrEmpty()) {
            return emptyList()
        }

        return path.mapNotNull {
            getNewsDetailsById(
                    id = it.newsId,
                    realm = realm,
                    isLightVersion = params.isLightVersion
            )?.apply {
                // The appearance comes from the path row's type, not from the stored article.
                this.appearance = ViewType.createViewType(it.type)
            }
        }
    }

    private fun createNewsListFrom(
            paramsList: List<ListNewsParamsStoredObject>?,
            realm: Realm
    ): List<NewsDetails> {
        if (paramsList.isNullOrEmpty()) {
            return emptyList()
        }

        // List pages always load the light version of each article.
        return paramsList.mapNotNull {
            getNewsDetailsById(id = it.newsId, realm = realm, isLightVersion = true)
        }.toList()
    }

    private fun createOpinionsListFrom(
            storedList: List<OpinionStoredObject>
    ): List<NewsOpinion> {
        if (storedList.isNullOrEmpty()) {
            return emptyList()
        }

        return storedList.map {
            NewsOpinion(
                    it.id,
                    it.commentsCount,
                    it.header,
                    it.isCommentsAllowed,
                    it.mainPhoto,
                    it.publishAt,
                    it.updatedAt,
                    it.viewsCount,
                    it.viewType,
                    it.subheader,
                    it.url,
                    it.authorAvatar,
                    it.authorName
            )
        }
    }

    private fun createPollResult(pollResultObject: PollResultStoredObject): PollResult {
        val answers = HashMap<String, Long>()
        // Maps answer id to result count; a duplicate id keeps the last value. A result whose
        // answers are null throws here.
        pollResultObject.answers!!.forEach { answer ->
            answers[answer.id] = answer.result
        }
        val votedAnswers = ArrayList<String>()
        if (pollResultObject.votedAnswers != null) {
            pollResultObject.votedAnswers!!.forEach {
                votedAnswers.add(it)
            }
        }
        return PollResult(
                answers,
                pollResultObject.isMultipleChoice,
                pollResultObject.status,
                pollResultObject.timeToFinish,
                pollResultObject.totalAsNumber,
                pollResultObject.totalCount,
                pollResultObject.pollId,
                votedAnswers,
                pollResultObject.timeStamp
        )
    }

    private fun getNewsDetailsById(
            id: Long,
            realm: Realm,
            isLightVersion: Boolean
    ): NewsDetails? {
        return createNewsDetailsFrom(
                realm.where(NewsDetailsStoredObject::class.java)
                        .equalTo("id", id)
                        .findFirst(),
                isLightVersion
        )
    }

    /**
     * Any DigestType other than the two tablet ones reads the isMobile column.
     */
    private fun getFieldName(digestType: DigestType): String {
        return when (digestType) {
            DigestType.TABLET_PORT -> "isTablet"
            DigestType.TABLET_LAND -> "isTabletLandscape"
            else -> "isMobile"
        }
    }

    /**
     * True when the story is already viewed, has a single slide, or slidePosition is its last
     * index, for example 5 slides at position 4.
     */
    private fun isViedSlide(storiesResult: StoriesStoredObject, slidePosition: Int): Boolean {
        return storiesResult.isViewed || storiesResult.slides?.size == 1
                || (storiesResult.slides?.size ?: 0) == slidePosition + 1
    }
}

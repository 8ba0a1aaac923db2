/*
 * Declares the local cache for the news feature: article lists and details, digest parts (config,
 * widgets, photos, videos, supercover, opinions), stories, polls, and per-user state such as
 * favorites, history and votes. NewsStorageImpl backs it with Realm. There, most methods open and
 * close their own instance. Most failures come back as empty values, 0 or false rather than
 * exceptions, so callers cannot tell an empty cache from a failed read.
 */
package ru.fenroria.news.lib.news.data.storage

import io.reactivex.Flowable

import ru.fenroria.news.lib.news.data.response.StoriesResponse
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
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
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

interface NewsStorage {

    fun deleteOldData()

    /**
     * page is 1-based: NewsStorageImpl skips (page - 1) * size rows. Search parameters match
     * header or subheader text instead of stored list rows.
     */
    fun getNewsList(parameters: NewsListParams, page: Int, size: Int): List<NewsDetails>

    fun getNewsDetailsList(params: NewsDetailsListParams): List<NewsDetails>

    /**
     * id is used whenever it is non-null; alias is only consulted when id is null. A missing
     * record gives a container around NewsDetails.empty(), never null.
     */
    fun getNewsDetails(id: Long?, alias: String?): NewsDetailsContainer

    fun getOpinionsData(): List<NewsOpinion>

    fun getSupercover(): List<SupercoverDetails>

    /**
     * Search results are never stored. Each other item gets a list row keyed by its id and the
     * list filters, plus a light article record.
     */
    fun storeNewsList(newsList: List<NewsDetails>, parameters: NewsListParams)

    /**
     * Replaces the whole stored record but carries over favorite, last visit, vote, metaThemeName,
     * the larger view count, the image poll and existing poll results.
     */
    fun storeNewsDetails(newsDetails: NewsDetailsStoredObject): Boolean

    /**
     * Returns true only when the story exists and had not been viewed yet.
     */
    fun sendViewStories(id: Long, slidePosition: Int): Boolean

    fun sentReaction(id: Long, status: String): Boolean

    /**
     * The stream emits again whenever stored stories change.
     */
    fun getStories(): Flowable<List<StoriesItem>>

    fun getStoriesContainer(): StoriesContainer

    fun storeStories(storiesResponse: StoriesResponse, regionId: Int): Boolean

    fun clearStories(): Boolean

    /**
     * In NewsStorageImpl, null comes only from a failed query. Otherwise the container holds the
     * items for the requested device type, in position order.
     */
    fun getConfig(parameters: DigestParams): DigestConfigContainer?

    fun getWidgetData(): WidgetContainer

    /**
     * New posts go to the head of the stored list; null or empty posts change nothing.
     */
    fun saveNewPosts(recordId: Long, newsPostsStoredObject: NewsPostsStoredObject)

    fun getAuto(): AutoContainer

    fun saveAuto(autoContainer: AutoContainer)

    /**
     * Newest updatedAt first, at most limit items, with no paging offset.
     */
    fun getPhotosOfTheDay(rubricName: String, limit: Int): List<PhotoItem>

    fun getVideosOfTheDay(rubricName: String, limit: Int): List<VideoItem>

    /**
     * Returns PollResult.empty() when the article, or a result with this pollId, is missing.
     */
    fun getPollResult(newsId: Long, pollId: String): PollResult

    fun getStories(id: Long): StoriesItem?

    fun setFavorite(newsId: Long, favorite: Boolean): Boolean

    /**
     * Stamps the current time as the last visit and adds one view.
     */
    fun setNewsRead(newsId: Long, delta: Long): Boolean

    /**
     * Returns true when the record has no last-visit time, meaning it was never opened or is not
     * stored, and also when the lookup fails.
     */
    fun isReadDetails(id: Long): Boolean

    fun getLastVisitedTimeStamp(newsId: Long): Long

    /**
     * An empty list returns false without touching storage; otherwise the article's results are
     * replaced.
     */
    fun setPollResult(pollResults: List<PollResultStoredObject>, newsId: Long): Boolean

    fun getUserVote(newsId: Long): String

    /**
     * Writes a whole digest in one transaction, after clearing supercover in a transaction of its
     * own.
     */
    fun saveParsedDigest(bundle: ParsedDigestBundle): Boolean

    fun updatePollResult(
        pollResultStoredObject: PollResultStoredObject,
        recordId: Long
    )

    fun getUserPollWithImages(recordId: Long): ImagesPollItem

    /**
     * With increment, the stored tallies move one count from the previous vote to the new one.
     */
    fun saveUserVote(newsId: Long, vote: String, increment: Boolean = false)

    fun saveUserPollWithImages(recordId: Long, pollImagesStoredObject: ImagesPollStoredObject)

    /**
     * Favorites sorted by publishAt, newest first, with the same 1-based paging as getNewsList.
     */
    fun getFavoriteList(page: Int, size: Int): List<NewsDetails>

    /**
     * Only articles visited at least once, most recent visit first.
     */
    fun getHistoryList(page: Int, size: Int): List<NewsDetails>
}

/*
 * Declares the news data contract using RxJava types. Single gives one-shot results, Observable
 * gives streams that may emit repeatedly, Maybe covers results that may be absent, and one getter
 * is plain and synchronous. Request arguments are grouped into parameter objects from the entities
 * package, while simpler calls take ids and a region id directly. Many writes, such as
 * sendMistake, setFavorite and sendViewStories, report only a Boolean rather than returning data.
 */
package ru.fenroria.news.lib.news.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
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

interface NewsRepository {
    /**
     * Reports only a Boolean. The stories themselves are read through the getStories overloads,
     * getStoriesSingle or getContainerStories.
     */
    fun loadStories(isForcedUpdate: Boolean): Single<Boolean>
    fun getDigestConfig(params: DigestParams): Observable<DigestConfigContainer>
    /**
     * Page and size sit beside the filter object, so one NewsListParams can be reused while
     * paging.
     */
    fun getNewsList(parameters: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>>
    fun getHistoryList(page: Int, size: Int): Single<List<NewsDetails>>
    fun getFavoriteList(page: Int, size: Int): Single<List<NewsDetails>>
    /**
     * There are three shapes of stories access: a stream of lists, one item looked up by id, and a
     * single list.
     */
    fun getStories(): Observable<List<StoriesItem>>
    fun getStories(id: Long): Single<StoriesItem>
    fun getStoriesSingle(): Single<List<StoriesItem>>
    fun getOpinionList(): Single<List<NewsOpinion>>
    fun getWidgetDetails(): Single<WidgetContainer>
    fun getSupercover(): Single<List<SupercoverDetails>>
    fun getDigestDetailsList(newsListParams: NewsDetailsListParams): Single<NewsContainer>
    fun getNewsDetails(params: DetailsParams): Single<NewsDetailsContainer>
    /**
     * Maybe lets the call complete empty, emitting no NewPosts.
     */
    fun getNewPosts(newPostsParams: NewPostsParams): Maybe<NewPosts>
    fun getPollResult(pollParams: GetPollParams): Single<PollResult>
    fun sendPollVote(pollParams: SendPollParams): Single<PollResult>
    /**
     * The vote is a plain String keyed by news id and region, and sendUserVote writes the same
     * pair.
     */
    fun getUserVote(newsId: Long, regionId: Int): Single<String>
    fun sendUserVote(newsId: Long, regionId: Int, vote: String): Single<Boolean>
    /**
     * May complete without a value.
     */
    fun getMigrationRegion(): Maybe<Int>
    fun sendMistake(mistakeParams: MistakeParams): Single<Boolean>
    fun setNewsRead(regionId: Int, newsId: Long): Single<Long>
    /**
     * Unlike sendMistake or setFavorite, this returns the resulting ImagesPollItem rather than a
     * Boolean.
     */
    fun sendAnswer(
        recordId: Long,
        regionId: Int,
        pollId: Long,
        answerId: Long
    ): Single<ImagesPollItem>

    fun getPollImages(recordId: Long, regionId: Int, pollId: Long): Single<Boolean>
    fun sendViewStories(id: Long, slidePosition: Int): Single<Boolean>
    fun getPhotosOfTheDay(rubricName: String, limit: Int): Single<PhotoOfTheDayBundle>
    fun getVideosOfTheDay(rubricName: String, limit: Int): Single<VideoOfTheDayBundle>
    fun getAuto(regionId: Int): Single<AutoContainer>
    fun sentReaction(id: Long, status: String): Single<Boolean>

    /**
     * Returns the container directly, not wrapped in an Rx type, so the call runs on the caller's
     * thread.
     */
    fun getContainerStories(): StoriesContainer

    fun isReadDetails(id: Long): Single<Boolean>
    fun setFavorite(newsId: Long, favorite: Boolean): Single<Boolean>
    fun loadImage(slides: List<SlideItem>): Single<Boolean>
}

/*
 * Declares the data operations for news: lists, details, stories, menu, digests, polls, votes,
 * mistake reports and the session token. Every call returns an RxJava Single, so each request
 * yields exactly one value or one error.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.Single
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
 *
 * Репозиторий для работы с данными.
 * Предоставляет методы для получения данных итд
 *
 */
interface NewsProvider {

    /**
     * Paging is passed separately from the filter params, so the caller chooses page and size on
     * each call; this contract sets no range for them.
     */
    fun getNewsList(params: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>>
    /**
     * Both newsId and alias are nullable, so a record can be identified by either one; the
     * contract does not say which wins when both or neither are given.
     */
    fun getNewsDetails(newsId: Long?, alias: String?, regionId: Int): Single<NewsDetailsStoredObject>
    fun setNewsRead(regionId: Int, recordId: Long): Single<Long>
    fun getStoriesProvider(regionId: Int): Single<StoriesResponse>
    fun getMenu(): Single<MenuStoredObject>
    fun getNewPosts(newPostsParams: NewPostsParams): Single<NewsPostsStoredObject>
    fun getAuto(regionId: Int): Single<AutoContainer>
    fun getDigest(rubricName: String): Single<ParsedDigestBundle>
    fun sendPoll(pollParams: SendPollParams): Single<PollResultStoredObject>
    /**
     * Returns the same type as getPollImages, so answering a poll yields data shaped like the
     * poll's images.
     */
    fun sendAnswer(recordId: Long, regionId: Int, pollId:Long, answerId: Long): Single<ImagesPollStoredObject>
    fun getPollResults(pollParams: GetPollParams): Single<List<PollResultStoredObject>>
    /**
     * Takes the whole slide list at once and reports one Boolean, not a result per slide.
     */
    fun loadImage(slides: List<SlideItem>): Single<Boolean>
    fun getPollImages(recordId: Long, regionId: Int, pollId: Long): Single<ImagesPollStoredObject>
    fun sendMistake(params: MistakeParams): Single<Boolean>
    fun getUserVote(recordId: Long, regionId: Int): Single<String>
    /**
     * The vote is a String here and in getUserVote, so a value read there fits this parameter's
     * type.
     */
    fun sendUserVote(recordId: Long, regionId: Int, vote: String): Single<Boolean>
    fun refreshSessionToken(): Single<String>

}

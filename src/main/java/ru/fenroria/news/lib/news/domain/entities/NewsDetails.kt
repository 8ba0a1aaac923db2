/*
 * Holds the full details of one news article, where every field but id has a default, and derives
 * from those fields how the article should be shown. Only isFavorite, lastVisitedTimeStamp and
 * appearance are vars, so they can change after construction. empty() builds the placeholder
 * instance that isEmpty() detects, and isExpired() judges staleness against the current wall clock
 * in milliseconds.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem
import ru.fenroria.news.lib.news.domain.entities.details.ArticleVote
import ru.fenroria.news.lib.news.domain.entities.details.CardItem
import ru.fenroria.news.lib.news.domain.entities.details.CommercialLabel
import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsItem
import ru.fenroria.news.lib.news.domain.entities.details.PostItem
import ru.fenroria.news.lib.news.domain.entities.details.TestResult
import ru.fenroria.news.lib.news.domain.entities.details.Trend
import ru.fenroria.news.lib.news.domain.entities.digest.ViewType

data class NewsDetails(
        val id: Long,
        val authors: List<String> = emptyList<String>(),
        val commentsCount: Long = 0L,
        val commercialLabel: CommercialLabel? = null,
        val customUrl: String = "",
        val formats: List<CategoryItem> = emptyList<CategoryItem>(),
        val title: String = "",
        val headerKeywords: List<String> = emptyList<String>(),
        val isCommentsAllowed: Boolean = false,
        val isCommercial: Boolean = false,
        val hasMainPhotoCommercialLabel: Boolean = false,
        val isCriminal: Boolean = false,
        val isMatureContent: Boolean = false,
        val isValidated: Boolean = false,
        val links: List<LinkedNewsItem> = emptyList<LinkedNewsItem>(),
        val mainPhoto: DetailsPhotoItem? = null,
        val posts: List<PostItem> = emptyList<PostItem>(),
        val publishAt: String = "",
        val rubrics: List<CategoryItem> = emptyList<CategoryItem>(),
        val weltelorCommentsUuid: String = "",
        val socialShare: List<String> = emptyList<String>(),
        val subheader: String = "",
        val sourceAndAuthors: String = "",
        val tags: List<String> = emptyList<String>(),
        val detailsList: List<DetailsItem> = emptyList<DetailsItem>(),
        val themes: List<CategoryItem> = emptyList<CategoryItem>(),
        val trend: Trend = Trend.NONE,
        val type: String = "",
        val testResults: List<TestResult> = emptyList<TestResult>(),
        val totalTestCount: Int = 0,
        val updatesStatus: String = "",
        val url: String = "",
        val urlComments: String = "",
        val viewsCount: Long = 0L,
        val updateTimeStamp: Long = 0L,
        var isFavorite: Boolean = false,
        var lastVisitedTimeStamp: Long = 0L,
        var appearance: ViewType = ViewType.UNSPECIFIED,
        val votes: List<ArticleVote> = emptyList<ArticleVote>(),
        val userVote: String = "",
        val metaThemeName: String = "",
        val cardList: List<CardItem> = emptyList(),
        val isBaa: Boolean = false,
        val isContraindications: Boolean = false,
        val leadList: List<DetailsItem> = emptyList<DetailsItem>()
) {

    // Prefers customUrl whenever it is non-empty. For example, with customUrl "" the result falls
    // back to url.
    val webUrl: String
        get() = if (customUrl.isNotEmpty()) customUrl else url


    // This is the same non-empty customUrl condition that webUrl uses, and it also makes
    // isForWebView() true.
    fun isDummyArticle() = customUrl.isNotEmpty()

    // Having posts counts as a broadcast even if updatesStatus is not "started", whereas
    // isBroadcastStarted() checks the status alone.
    fun isBroadcast() =
            (posts.isNotEmpty() || updatesStatus == BROADCAST_STATUS_STARTED)

    fun isBroadcastStarted() =
            updatesStatus == BROADCAST_STATUS_STARTED

    fun isEmpty() = id == EMPTY_ID

    // Because && binds tighter than ||, this reads as (longread type and non-empty url) or
    // non-empty customUrl. A non-longread article with a customUrl therefore still opens in a web
    // view.
    fun isForWebView() = type.contains("longread") && url.isNotEmpty() || customUrl.isNotEmpty()

    // With the default updateTimeStamp of 0 the result is always true. Data updated 11 minutes ago
    // gives 660000 > 600000, which is expired; exactly 10 minutes is not, because the comparison
    // is strict.
    fun isExpired() = System.currentTimeMillis() - updateTimeStamp > EXPIRATION_TIMEOUT

    companion object {
        fun empty() = NewsDetails(EMPTY_ID)

        const val BROADCAST_STATUS_STARTED = "started"

        private const val EMPTY_ID = -1L
        /**
         * This is 600000 ms, or ten minutes. It is an Int, widened to Long when compared in
         * isExpired().
         */
        const val EXPIRATION_TIMEOUT = 1000 * 60 * 10
    }
}

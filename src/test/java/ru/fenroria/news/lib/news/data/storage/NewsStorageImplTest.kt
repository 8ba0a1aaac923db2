/*
 * Checks NewsStorageImpl over a fresh NewsRealmWrapper in each test. Articles are stored as
 * NewsDetailsStoredObject rows, then favourite, read, poll and cleanup operations are applied and
 * their results read back. Several tests store the same id twice, to show that storing a refreshed
 * row keeps the state set on the earlier one.
 */
package ru.fenroria.news.lib.news.data.storage

import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.Trend

/**
 * The news storage's rules over the news database (the Realm stand-in): favourites and history,
 * clearing old data, refreshing an article while keeping the reader's state, and list items
 * stored and read back through the app's mappers.
 */
@RunWith(RobolectricTestRunner::class)
class NewsStorageImplTest {

    private lateinit var storage: NewsStorageImpl

    @Before
    fun setUp() {
        // Built before each test, so no stored rows carry over between tests.
        storage = NewsStorageImpl(NewsRealmWrapper(76))
    }

    /**
     * The id sets the publish day through id % 10. updated sets the row's update timestamp, which
     * the cleanup test moves into the past.
     */
    private fun article(id: Long, views: Long = 10, updated: Long = System.currentTimeMillis()) =
        NewsDetailsStoredObject(id = id, header = "Статья $id", publishAt = "2026-12-1${id % 10}T10:00:00+0300",
            viewsCount = views, updateTimeStamp = updated)

    @Test
    fun favouritesAndHistoryAreKeptWhenTheArticleIsRefreshed() {
        // Storing, favouriting and marking read each report success as true.
        assertTrue(storage.storeNewsDetails(article(1, views = 120)))
        assertTrue(storage.storeNewsDetails(article(2)))
        assertTrue(storage.setFavorite(1, true))
        assertTrue(storage.setNewsRead(2, 1))

        // a fresh copy from the server replaces the row but not the reader's state
        storage.storeNewsDetails(article(1, views = 100))
        storage.storeNewsDetails(article(2))

        val favourites = storage.getFavoriteList(1, 20)
        assertEquals(listOf(1L), favourites.map { it.id })
        // The favourite's views count is still the 120 stored first, not the refreshed 100.
        assertEquals(120L, favourites.single().viewsCount)
        assertEquals(listOf(2L), storage.getHistoryList(1, 20).map { it.id })
        // Reading article 2 gave it a positive last-visited time, and the refresh did not reset
        // it.
        assertTrue(storage.getLastVisitedTimeStamp(2) > 0)

        storage.setFavorite(1, false)
        // Removing the only favourite empties the list.
        assertTrue(storage.getFavoriteList(1, 20).isEmpty())
    }

    @Test
    fun aPollVoteAnsweredAfterTheArticleIsRefreshedIsKept() {
        fun poll(vararg voted: String) =
            PollResultStoredObject(answers = RealmList(), status = "active", pollId = "301", votedAnswers = RealmList(*voted))
        storage.storeNewsDetails(article(3))
        // The first poll result has no voted answers.
        storage.setPollResult(listOf(poll()), 3)
        // the article's loader stores the row again while the reader's vote is on its way
        storage.storeNewsDetails(article(3))
        storage.updatePollResult(poll("2"), 3)
        // The vote "2", recorded on the refreshed row, is the only voted answer read back.
        assertEquals(listOf("2"), storage.getPollResult(3, "301").votedAnswers)
    }

    @Test
    fun clearingOldDataKeepsFavouritesAndFreshArticles() {
        // A minute past ONE_MONTHS, so both old rows are clearly older than the limit.
        val old = System.currentTimeMillis() - ONE_MONTHS - 60_000
        storage.storeNewsDetails(article(1, updated = old))
        storage.storeNewsDetails(article(2, updated = old))
        storage.storeNewsDetails(article(3))
        storage.setFavorite(2, true)

        storage.deleteOldData()

        // The old article that isn't a favourite is gone and reads back as empty details. The old
        // favourite and the fresh article stay.
        assertTrue(storage.getNewsDetails(1, null).newsDetails.isEmpty())
        assertEquals(2L, storage.getNewsDetails(2, null).newsDetails.id)
        assertEquals(3L, storage.getNewsDetails(3, null).newsDetails.id)
    }

    @Test
    fun listItemsRoundTripAndSearchesAreNotCached() {
        val item = NewsDetails(
            id = 11, title = "Мост откроют к Новому году", subheader = "Осталась разметка",
            rubrics = listOf(CategoryItem(1, "Город", "city")), publishAt = "2026-12-12T16:40:00+0300",
            mainPhoto = DetailsPhotoItem("https://img.example/1_1000.jpg", "Мост", "Автор", 1200, 800),
            viewsCount = 5120, trend = Trend.UP, tags = listOf("мост")
        )
        val params = NewsListParams(rubricName = "city")
        // Two items are stored under a rubric list and one under a search query.
        storage.storeNewsList(listOf(item, item.copy(id = 12, title = "Второй")), params)
        storage.storeNewsList(listOf(item.copy(id = 13)), NewsListParams(queryText = "мост"))

        val listed = storage.getNewsList(params, 1, 20)
        // The rubric list reads back in the order it was stored.
        assertEquals(listOf(11L, 12L), listed.map { it.id })
        val back = listed.first()
        assertEquals(item.title, back.title)
        assertEquals(item.rubrics, back.rubrics)
        assertEquals(item.mainPhoto, back.mainPhoto)
        assertEquals(Trend.UP, back.trend)
        assertEquals(item.tags, back.tags)
        // Item 13, stored only under a search query, isn't found as article details.
        assertTrue(storage.getNewsDetails(13, null).newsDetails.isEmpty())
    }
}

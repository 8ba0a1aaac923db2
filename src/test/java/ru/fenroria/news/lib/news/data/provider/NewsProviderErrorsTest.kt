/*
 * Exercises the news repository taken from the app's dependency graph against the portal rule. The
 * rule can make its next answer to a named call fail with a given status and body. Each test
 * forces one failure and checks what the caller sees. It then repeats the call to show the failure
 * was one-off and the stored data survived.
 */
package ru.fenroria.news.lib.news.data.provider

import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import ru.fenroria.news.PortalRule
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.SendPollParams
import ru.fenroria.news.lib.news.presentation.di.NewsApi

/**
 * The news provider's error paths against the stub portal, through the app's own news repository:
 * a server error, a body the app can't read, a record the portal doesn't have, failed votes.
 */
@RunWith(RobolectricTestRunner::class)
class NewsProviderErrorsTest {

    @get:Rule
    val portal = PortalRule()

    /**
     * A getter, so each use fetches the repository from the application's component.
     */
    private val repository: NewsRepository
        get() = ((RuntimeEnvironment.getApplication() as CoreApp).newsFeatureComponent() as NewsApi).getNewsRepository()

    /**
     * A problem-details body in the RFC 7807 shape, used for the 500 answers.
     */
    private val problem = """{"type": "about:blank", "title": "Internal error", "status": 500, "detail": "db down"}"""

    private fun error(block: () -> Any): Throwable = try {
        block()
        throw AssertionError("no error")
    } catch (e: RuntimeException) {
        if (e is AssertionError) throw e
        // blockingGet may wrap the failure, so the cause chain is walked to the first HTTP or JSON
        // parse error. If there is none, the thrown exception itself is returned.
        generateSequence<Throwable>(e) { it.cause }.firstOrNull { it is HttpException || it is JsonParseException } ?: e
    }

    @Test
    fun aServerErrorReachesTheCallerAndTheNextRequestWorks() {
        portal.portal.failNext("GetRecordPage", 500, problem)
        val error = error { repository.getNewsDetails(DetailsParams(1001, null, isForcedUpdate = true)).blockingGet() }
        assertEquals(500, (error as HttpException).code())

        // The same request, sent again right after the failure, succeeds.
        assertEquals(1001L, repository.getNewsDetails(DetailsParams(1001, null, isForcedUpdate = true)).blockingGet().newsDetails.id)
        // a record the portal doesn't have is its 404
        assertEquals(404, (error { repository.getNewsDetails(DetailsParams(9999, null, isForcedUpdate = true)).blockingGet() } as HttpException).code())
    }

    @Test
    fun aBodyTheAppCannotReadFailsTheListAndKeepsTheStoredOne() {
        val params = NewsListParams(rubricName = "city")
        assertEquals(3, repository.getNewsList(params, 1, 20).blockingGet().size)

        // The body is cut off in the middle of a record, so Gson cannot read it.
        portal.portal.failNext("GetRecordsList", 200, """{"result": {"data": {"data": [{"id": "x""")
        assertTrue(error { repository.getNewsList(params, 1, 20).blockingGet() } is JsonParseException)
        // The failed fetch left the three stored items in place.
        assertEquals(3, repository.getNewsList(params, 1, 20).blockingGet().size)
    }

    @Test
    fun failedVotesComeBackAsTheirAnswers() {
        portal.portal.failNext("PutRecordVote", 500, problem)
        // A failed vote resolves to false rather than to an error.
        assertFalse(repository.sendUserVote(1001, 76, "like").blockingGet())

        portal.portal.failNext("PollsVote", 200, "<html>")
        val poll = repository.sendPollVote(SendPollParams(1003, "301", arrayOf("1"), 76)).blockingGet()
        // A poll vote with an unreadable body yields an empty result, and the portal recorded no
        // answer.
        assertTrue(poll.answers.isEmpty() && poll.votedAnswers.isEmpty())
        assertTrue(portal.portal.state.pollAnswers.isEmpty())
    }
}

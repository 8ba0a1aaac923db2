package ru.fenroria.news.lib.comments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.fenroria.news.lib.authorization.FeatureTestApp
import ru.fenroria.news.lib.authorization.PortalTestRule
import ru.fenroria.news.lib.authorization.waitFor
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.mapToCommentItems

@RunWith(RobolectricTestRunner::class)
@Config(application = FeatureTestApp::class)
class CommentsPageTest {

    @get:Rule
    val portalRule = PortalTestRule()

    private val app get() = RuntimeEnvironment.getApplication() as FeatureTestApp

    private fun page(recordId: Long): CommentsContainer {
        var result: CommentsContainer? = null
        app.commentsComponent.commentsFacade().getComments(recordId, 1, 20, Sorting.ASCENDING, 76)
            .subscribe({ result = it }, { throw it })
        waitFor { result != null }
        return result!!
    }

    @Test
    fun aPageHoldsTheThreadsTheirAnswersAndTheTopComments() {
        val container = page(1001)
        val threads = portalRule.portal.state.comments.values.filter { it.recordId == 1001L }
        assertEquals(threads.count { it.parentId == 0L }, container.comments.size)
        assertEquals(threads.size.toLong(), container.totalCount)
        assertTrue(container.topComments != null)

        // each row counts every answer below it, answers of answers included
        val first = container.comments.mapToCommentItems().first { it.id == 7001L }
        val below = generateSequence(listOf(7001L)) { ids ->
            threads.filter { it.parentId in ids }.map { it.id }.takeIf { it.isNotEmpty() }
        }.drop(1).sumOf { it.size }
        assertEquals(below, first.childrenSize)
    }

    @Test
    fun aRecordWithoutCommentsGivesAnEmptyPage() {
        val empty = portalRule.portal.state.comments.values.map { it.recordId }.toSet()
            .let { withComments -> listOf(1002L, 1003L, 1004L, 1005L).first { it !in withComments } }
        val container = page(empty)
        assertTrue(container.comments.isEmpty())
    }
}

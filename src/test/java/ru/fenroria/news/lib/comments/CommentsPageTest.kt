/*
 * Checks the comments facade and CommentsData against the stub portal's data. page() asks the
 * facade for the first 20 comments of a record in ascending order, passing 76 as the last
 * argument. It then waits until the Rx callback has stored the result. The tests compare the
 * container with the portal's own comments and run CommentsData's thread bookkeeping on a real
 * page.
 */
package ru.fenroria.news.lib.comments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.PortalRule
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.waitFor
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.CommentsData
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.mapToCommentItems

@RunWith(RobolectricTestRunner::class)
class CommentsPageTest {

    @get:Rule
    val portalRule = PortalRule()

    /**
     * Cast from the running CoreApp's comments component, and read again on every use.
     */
    private val comments get() = (RuntimeEnvironment.getApplication() as CoreApp).commentsFeatureComponent() as CommentsComponent

    private fun page(recordId: Long): CommentsContainer {
        var result: CommentsContainer? = null
        // Errors are rethrown from the error callback. On success the callback sets result, and
        // waitFor polls until it is non-null.
        comments.commentsFacade().getComments(recordId, 1, 20, Sorting.ASCENDING, 76)
            .subscribe({ result = it }, { throw it })
        waitFor { result != null }
        return result!!
    }

    @Test
    fun aPageHoldsTheThreadsTheirAnswersAndTheTopComments() {
        val container = page(1001)
        val threads = portalRule.portal.state.comments.values.filter { it.recordId == 1001L }
        // Only top-level comments (parentId 0) become rows, while totalCount counts every comment
        // of the record.
        assertEquals(threads.count { it.parentId == 0L }, container.comments.size)
        assertEquals(threads.size.toLong(), container.totalCount)
        assertTrue(container.topComments != null)

        // each row counts every answer below it, answers of answers included
        val first = container.comments.mapToCommentItems().first { it.id == 7001L }
        // Walks down level by level: each step takes the ids whose parent is in the previous level
        // and stops at an empty level. drop(1) removes the seed level. For example, 7001 → [7002]
        // → [7003] → stop gives 2.
        val below = generateSequence(listOf(7001L)) { ids ->
            threads.filter { it.parentId in ids }.map { it.id }.takeIf { it.isNotEmpty() }
        }.drop(1).sumOf { it.size }
        assertEquals(below, first.childrenSize)
    }

    @Test
    fun aNestedAnswerFindsItsParentsAfterTheAnswersWereShownAndHidden() {
        val data = CommentsData()
        data.addComments(page(1001).comments)
        // the answers of 7001 shown and hidden again, as showChild toggles them
        val position = data.getCommentPosition(7001)!!
        data.addComments(position + 1, data.getCommentById(7001)!!.childList)
        data.removeComments(position, data.findOpenChildrenSize(position))
        // going to the answer's answer opens the chain from the visible thread down
        assertEquals(listOf(7001L, 7002L), data.getHiddenParents(7003))
    }

    @Test
    fun aRecordWithoutCommentsGivesAnEmptyPage() {
        // Takes the first of these records that has no comment in the portal, so the test does not
        // depend on which records the stub fills.
        val empty = portalRule.portal.state.comments.values.map { it.recordId }.toSet()
            .let { withComments -> listOf(1002L, 1003L, 1004L, 1005L).first { it !in withComments } }
        val container = page(empty)
        assertTrue(container.comments.isEmpty())
    }
}

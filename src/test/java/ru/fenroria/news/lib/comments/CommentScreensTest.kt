package ru.fenroria.news.lib.comments

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.MainScreen
import ru.fenroria.news.PortalRule
import ru.fenroria.news.click
import ru.fenroria.news.later
import ru.fenroria.news.lib.comments.presentation.facade.AnswerCommentScreen
import ru.fenroria.news.lib.comments.presentation.facade.ComplainScreen
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.texts
import ru.fenroria.news.view
import ru.fenroria.news.waitFor

/**
 * The comment jobs: the screens an article's comments open on the News tab (the routes
 * NewsDetailsFragmentPresenter takes), the user's answers on the Other tab, against the stub portal.
 */
@RunWith(RobolectricTestRunner::class)
class CommentScreensTest {

    @get:Rule
    val portalRule = PortalRule()

    private val main by lazy { MainScreen() }
    private val portal get() = portalRule.portal

    @After
    fun close() = main.close()

    /** An article's comment opens a screen on the News tab. */
    private fun openOnNewsTab(screen: com.github.terrakok.cicerone.Screen) {
        main.tap(R.id.action_news)
        main.router(DefaultScreen.NEWS).navigateTo(screen)
    }

    @Test
    fun replyToACommentGoesToTheServer() {
        main.logIn("79990000002", "secret2")
        openOnNewsTab(AnswerCommentScreen(7001, 1001))
        val answer = main.await<AnswerCommentFragment>()
        waitFor { answer.view<TextView>(R.id.nickText).text.isNotEmpty() }

        answer.onOptionsItemSelected(RoboMenuItem(R.id.send))
        assertTrue(answer.view<TextInputLayout>(R.id.aboutText).error?.isNotEmpty() == true)

        answer.view<TextView>(R.id.field_commentAnswerText).text = "Согласна, давно пора."
        answer.onOptionsItemSelected(RoboMenuItem(R.id.send))
        waitFor { ShadowToast.getTextOfLatestToast() == main.app.getString(R.string.comment_successfully_sent) }

        val reply = portal.state.comments.values.single { it.text == "Согласна, давно пора." }
        assertEquals(7001L, reply.parentId)
        assertEquals(1001L, reply.recordId)
    }

    @Test
    fun complaintNeedsAReasonThenReachesTheServer() {
        main.logIn("79990000003", "secret3")
        openOnNewsTab(ComplainScreen(7001, 1001))
        val complain = main.await<CommentComplainFragment>()
        waitFor { (complain.view<Spinner>(R.id.spinnerReasons).adapter?.count ?: 0) > 1 }

        complain.view<TextView>(R.id.fieldTextComplain).text = "Оскорбления в адрес автора"
        complain.click(R.id.sendComplainButton)
        assertEquals(View.VISIBLE, complain.view<View>(R.id.spinnerErrorView).visibility)

        complain.view<Spinner>(R.id.spinnerReasons).setSelection(1)
        later()
        complain.click(R.id.sendComplainButton)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val complaint = portal.state.complaints.single()
        assertEquals("7001", complaint["commentId"])
        assertEquals("Оскорбления в адрес автора", complaint["text"])
    }

    @Test
    fun voteCountsOnceForTheServer() {
        main.logIn("79990000003", "secret3")
        val logic = main.comments.commentsLogic()
        val before = portal.state.comments.getValue(7001).votesPlus

        logic.onVoteClicked(1001, 7001, true)
        waitFor { portal.state.comments.getValue(7001).votesPlus == before + 1 }
        logic.onVoteClicked(1001, 7001, true)
        waitFor { portal.state.commentVotes.isNotEmpty() }
        Thread.sleep(300)
        assertEquals(before + 1, portal.state.comments.getValue(7001).votesPlus)
    }

    @Test
    fun commentRulesOpenFromTheReplyForm() {
        openOnNewsTab(AnswerCommentScreen(7001, 1001))
        main.await<AnswerCommentFragment>().click(R.id.infoButton)
        val rules = main.await<CommentRulesFragment>()
        waitFor { later(); rules.view<View>(R.id.rulesText).visibility == View.VISIBLE }
        assertTrue(rules.view<TextView>(R.id.rulesText).text.isNotBlank())
    }

    @Test
    fun aUsersCommentsAreListed() {
        val facade = main.comments.commentsFacade()
        var texts: List<String>? = null
        facade.getUserComments(502, 1, 20, 76).subscribe({ c -> texts = c.comments.map { it.text } }, { throw it })
        waitFor { texts != null }
        assertTrue(texts!!.contains("Наконец-то! Два года в объезд."))
    }

    @Test
    fun myAnswersAreListed() {
        // 79990000003 answered the comment 7001 of 79990000002
        portal.state.unreadAnswers[502] = ConcurrentHashMap.newKeySet<Long>().apply { add(7002L) }
        main.logIn("79990000002", "secret2")

        val mine = main.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        mine.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val answers = main.await<UserAnswersFragment>()
        waitFor { later(); texts(answers.requireView()).any { it.contains("Посмотрим, сколько этот асфальт продержится.") } }
    }
}

package ru.fenroria.news.lib.comments

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.lib.authorization.FeatureTestApp
import ru.fenroria.news.lib.authorization.PortalTestRule
import ru.fenroria.news.lib.authorization.ScreenHostActivity
import ru.fenroria.news.lib.authorization.logIn
import ru.fenroria.news.lib.authorization.waitFor
import ru.fenroria.news.lib.comments.presentation.facade.AnswerCommentScreen
import ru.fenroria.news.lib.comments.presentation.facade.CommentRulesScreen
import ru.fenroria.news.lib.comments.presentation.facade.ComplainScreen
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = FeatureTestApp::class)
class CommentScreensTest {

    @get:Rule
    val portalRule = PortalTestRule()

    private val app get() = RuntimeEnvironment.getApplication() as FeatureTestApp
    private val host = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
    private val portal get() = portalRule.portal

    private fun <T : View> view(id: Int): T = host.current!!.requireView().findViewById(id)

    @Test
    fun replyToACommentGoesToTheServer() {
        host.logIn(app, "79990000002", "secret2")
        host.open(AnswerCommentScreen(7001, 1001))
        waitFor { host.current is AnswerCommentFragment && view<TextView>(R.id.nickText).text.isNotEmpty() }

        host.current!!.onOptionsItemSelected(RoboMenuItem(R.id.send))
        assertTrue(view<TextInputLayout>(R.id.aboutText).error?.isNotEmpty() == true)

        view<TextView>(R.id.field_commentAnswerText).text = "Согласна, давно пора."
        host.current!!.onOptionsItemSelected(RoboMenuItem(R.id.send))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.comment_successfully_sent) }

        val reply = portal.state.comments.values.single { it.text == "Согласна, давно пора." }
        assertEquals(7001L, reply.parentId)
        assertEquals(1001L, reply.recordId)
    }

    @Test
    fun complaintNeedsAReasonThenReachesTheServer() {
        host.logIn(app, "79990000003", "secret3")
        host.open(ComplainScreen(7001, 1001))
        waitFor { host.current is CommentComplainFragment && (view<Spinner>(R.id.spinnerReasons).adapter?.count ?: 0) > 1 }

        view<TextView>(R.id.fieldTextComplain).text = "Оскорбления в адрес автора"
        view<View>(R.id.sendComplainButton).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.spinnerErrorView).visibility)

        view<Spinner>(R.id.spinnerReasons).setSelection(1)
        waitFor { true }
        view<View>(R.id.sendComplainButton).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val complaint = portal.state.complaints.single()
        assertEquals("7001", complaint["commentId"])
        assertEquals("Оскорбления в адрес автора", complaint["text"])
    }

    @Test
    fun voteCountsOnceForTheServer() {
        host.logIn(app, "79990000003", "secret3")
        val logic = app.commentsComponent.commentsLogic()
        val before = portal.state.comments.getValue(7001).votesPlus

        logic.onVoteClicked(1001, 7001, true)
        waitFor { portal.state.comments.getValue(7001).votesPlus == before + 1 }
        logic.onVoteClicked(1001, 7001, true)
        waitFor { portal.state.commentVotes.isNotEmpty() }
        Thread.sleep(300)
        assertEquals(before + 1, portal.state.comments.getValue(7001).votesPlus)
    }

    @Test
    fun commentRulesComeFromTheServer() {
        host.open(CommentRulesScreen())
        waitFor { host.current != null && view<View>(R.id.rulesText).visibility == View.VISIBLE }
        assertTrue(view<TextView>(R.id.rulesText).text.isNotBlank())
    }

    @Test
    fun aUsersCommentsAreListed() {
        val facade = app.commentsComponent.commentsFacade()
        var texts: List<String>? = null
        facade.getUserComments(502, 1, 20, 76).subscribe({ c -> texts = c.comments.map { it.text } }, { throw it })
        waitFor { texts != null }
        assertTrue(texts!!.contains("Наконец-то! Два года в объезд."))
    }
}

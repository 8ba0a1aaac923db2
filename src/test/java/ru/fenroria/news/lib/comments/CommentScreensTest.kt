/*
 * Drives the comment screens end to end under Robolectric: each test logs a user in through
 * MainScreen, reaches CommentListFragment through a profile and acts on its rows. PortalRule
 * supplies the portal, and the tests read its in-memory state (comments, complaints, votes, unread
 * answers) to check what reached the server. openCommentsFrom is the shared path into the list,
 * and openReplyForm builds on it. Both wait for each screen to show its text before the next tap.
 * MainScreen is created on first use and closed after every test.
 */
package ru.fenroria.news.lib.comments

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.MainScreen
import ru.fenroria.news.PortalRule
import ru.fenroria.news.allTexts
import ru.fenroria.news.awaitText
import ru.fenroria.news.click
import ru.fenroria.news.clickText
import ru.fenroria.news.later
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.drawFrames
import ru.fenroria.news.lib.profile.swipeUp
import ru.fenroria.news.lib.profile.tapInDialog
import ru.fenroria.news.lib.profile.tapInPopup
import ru.fenroria.news.rowWith
import ru.fenroria.news.tap
import ru.fenroria.news.type
import ru.fenroria.news.view
import ru.fenroria.news.waitFor

/**
 * The comment jobs, from the launcher: the reader logs in on the Other tab, opens her profile,
 * taps one of her comments and gets the article's comments, whose rows lead to a reply, a
 * complaint and a vote; against the stub portal.
 */
@RunWith(RobolectricTestRunner::class)
class CommentScreensTest {

    /**
     * The rule supplies the portal the app talks to. Its state is what the assertions read back.
     */
    @get:Rule
    val portalRule = PortalRule()

    /**
     * Lazy, so the launcher starts only when a test first touches it, inside the test body and so
     * after the rule has run.
     */
    private val main by lazy { MainScreen() }
    /**
     * A getter rather than a stored value, so every read goes through the rule's current portal.
     */
    private val portal get() = portalRule.portal

    /**
     * Runs after every test, so no screen carries over into the next one.
     */
    @After
    fun close() = main.close()

    /** Logs in, opens the own profile from the Other tab and taps the comment there. */
    private fun openCommentsFrom(login: String, password: String, comment: String): CommentListFragment {
        main.logIn(login, password)
        val profile = main.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        // Polls, calling later() on each pass, until the empty state view is hidden; at that point
        // the profile has content to scroll.
        waitFor { later(); !profile.view<View>(R.id.emptyStateView).isShown }
        // the list scrolls the profile's header away first
        profile.view<View>(R.id.pager).swipeUp()
        // clickText needs the text to be on screen, so the test waits for the comment to appear
        // first.
        awaitText({ profile.requireView() }, comment)
        profile.requireView().clickText(comment)
        // The tap navigates away. Seeing the comment again in the new list shows that the list has
        // loaded.
        val list = main.await<CommentListFragment>()
        awaitText({ list.requireView() }, comment)
        return list
    }

    /** Ярославна answers the reply to her comment. */
    private fun openReplyForm(): AnswerCommentFragment {
        // Logs in as the author of the comment that was answered, then taps the answer button on
        // the reply row, which is found by the start of its text.
        val list = openCommentsFrom("79990000002", "secret2", "Наконец-то!")
        list.requireView().rowWith("Посмотрим, сколько этот асфальт").findViewById<View>(R.id.answerButton).tap()
        val answer = main.await<AnswerCommentFragment>()
        // The nickname filling in shows that the form has loaded its addressee.
        waitFor { answer.view<TextView>(R.id.nickText).text.isNotEmpty() }
        return answer
    }

    /**
     * Finds a row in the list by its comment text.
     */
    private fun row(list: CommentListFragment, text: String) = list.requireView().rowWith(text)

    @Test
    fun replyToACommentGoesToTheServer() {
        val answer = openReplyForm()
        val send = answer.getString(R.string.send)

        // the form starts addressed to the author; an emptied text is refused
        answer.type(R.id.field_commentAnswerText, "")
        answer.requireView().clickText(send)
        assertTrue(answer.view<TextInputLayout>(R.id.aboutText).error?.isNotEmpty() == true)

        answer.type(R.id.field_commentAnswerText, "Согласна, давно пора.")
        answer.requireView().clickText(send)
        // Success is judged by the toast first. Only then is the portal state checked.
        waitFor { ShadowToast.getTextOfLatestToast() == main.app.getString(R.string.comment_successfully_sent) }

        // single() fails if the reply was stored zero times or more than once, so it also checks
        // that one send was made.
        val reply = portal.state.comments.values.single { it.text == "Согласна, давно пора." }
        // 7002 is the reply that was answered and 1001 is the article record, so the new comment
        // must hang under that reply on that record.
        assertEquals(7002L, reply.parentId)
        assertEquals(1001L, reply.recordId)
    }

    @Test
    fun commentRulesOpenFromTheReplyForm() {
        // The test waits for rulesText to become visible and then requires it to hold non-blank
        // text.
        openReplyForm().click(R.id.infoButton)
        val rules = main.await<CommentRulesFragment>()
        waitFor { later(); rules.view<View>(R.id.rulesText).visibility == View.VISIBLE }
        assertTrue(rules.view<TextView>(R.id.rulesText).text.isNotBlank())
    }

    @Test
    fun complaintNeedsAReasonThenReachesTheServer() {
        // Here the third user acts on comment 7001, which belongs to the second user.
        val list = openCommentsFrom("79990000003", "secret3", "А разметку зимой")
        row(list, "Наконец-то!").findViewById<View>(R.id.menuMore).tap()
        tapInDialog("Пожаловаться")
        val complain = main.await<CommentComplainFragment>()
        // The reasons load asynchronously, so the test waits until the spinner's adapter has more
        // than one entry.
        waitFor { (complain.view<Spinner>(R.id.spinnerReasons).adapter?.count ?: 0) > 1 }

        complain.type(R.id.fieldTextComplain, "Оскорбления в адрес автора")
        complain.click(R.id.sendComplainButton)
        // There is text but no reason is picked yet, so sending must show the spinner's error
        // view.
        assertEquals(View.VISIBLE, complain.view<View>(R.id.spinnerErrorView).visibility)

        // A reason is picked from the spinner's popup and the complaint is sent again. The alert
        // dialog that shows marks completion.
        complain.click(R.id.spinnerReasons)
        tapInPopup("Оскорбления")
        complain.click(R.id.sendComplainButton)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        // single() requires exactly one complaint on the server, which also proves that the
        // refused first attempt sent nothing.
        val complaint = portal.state.complaints.single()
        // The stored complaint holds its fields as strings keyed by name.
        assertEquals("7001", complaint["commentId"])
        assertEquals("Оскорбления в адрес автора", complaint["text"])
    }

    @Test
    fun voteCountsOnceForTheServer() {
        val list = openCommentsFrom("79990000003", "secret3", "А разметку зимой")
        // The count is read before voting, so the check holds whatever the stub starts with.
        val before = portal.state.comments.getValue(7001).votesPlus

        row(list, "Наконец-то!").findViewById<View>(R.id.positiveButton).tap()
        waitFor { portal.state.comments.getValue(7001).votesPlus == before + 1 }
        // A second tap on the same button. The test waits until a vote record exists, sleeps 300
        // ms so a late request could land, then requires the count to still be exactly one above
        // the start.
        row(list, "Наконец-то!").findViewById<View>(R.id.positiveButton).tap()
        waitFor { portal.state.commentVotes.isNotEmpty() }
        Thread.sleep(300)
        assertEquals(before + 1, portal.state.comments.getValue(7001).votesPlus)
    }

    /** The list's order switch says the order it shows; the top block's buttons pick a top list. */
    @Test
    fun theCommentListSortsAndShowsItsTopComments() {
        val list = openCommentsFrom("79990000003", "secret3", "А разметку зимой")
        // picked before the sort: the sort reloads and rebuilds the rows, and a tap that meets the
        // rebuild is lost, as on a device
        list.requireView().clickText(list.getString(R.string.top_negative))
        // The checked state of the negative-top button confirms that the pick took effect.
        waitFor { later(); list.view<MaterialButton>(R.id.materialButtonNegative).isChecked }

        // The switch shows the current order. Clicking it must change its label to the other one:
        // if it shows old-first, the list must then show new-first.
        val old = list.getString(R.string.sort_old_first)
        val new = list.getString(R.string.sort_new_first)
        // the switch heads the list below the top block: read wherever the list stands
        waitFor { later(); allTexts(list.requireView()).any { it == old || it == new } }
        // The starting order is not assumed. Whichever label is on screen decides which label is
        // expected after the click.
        val shown = if (old in allTexts(list.requireView())) old else new
        list.requireView().clickText(shown)
        awaitText({ list.requireView() }, if (shown == old) new else old)
    }

    @Test
    fun anAnswerToMyCommentOpensItsDiscussion() {
        // 79990000003 answered the comment 7001 of 79990000002
        portal.state.unreadAnswers[502] = ConcurrentHashMap.newKeySet<Long>().apply { add(7002L) }
        main.logIn("79990000002", "secret2")

        val mine = main.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { later(); !mine.view<View>(R.id.emptyStateView).isShown }
        // The title comes from the profile module's R class, hence the fully qualified name.
        mine.requireView().clickText(mine.getString(ru.fenroria.news.lib.profile.R.string.tab_answers_title))
        // Frames are drawn after the tab switch, before the pager is swiped and its text awaited.
        mine.requireView().drawFrames()
        mine.view<View>(R.id.pager).swipeUp()
        awaitText({ mine.requireView() }, "Посмотрим, сколько этот асфальт продержится.")
        // Tapping the answer must open the discussion list, and the answer must show in it.
        mine.requireView().clickText("Посмотрим, сколько этот асфальт продержится.")
        val list = main.await<CommentListFragment>()
        awaitText({ list.requireView() }, "Посмотрим, сколько этот асфальт продержится.")
    }
}

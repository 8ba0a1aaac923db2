package ru.fenroria.news.lib.news.presentation

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.PortalRule
import ru.fenroria.news.MainScreen
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.PollItem
import ru.fenroria.news.lib.news.presentation.model.details.PollAnswerViewItem
import ru.fenroria.news.lib.news.presentation.presenter.PollPresenter
import ru.fenroria.news.lib.news.presentation.view.PollView
import ru.fenroria.news.awaitText
import ru.fenroria.news.clickText
import ru.fenroria.news.lib.news.presentation.ui.activity.GalleryActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoViewActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoYouTubeActivity
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoYouTubeFragment
import ru.fenroria.news.allTexts
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.waitFor

/**
 * The article and what it offers, opened from the News tab's digest as the program routes it:
 * its blocks and view count, a poll vote (through the poll row's presenter), the gallery and video players, sharing, reactions (and one the portal
 * refuses), quizzes, a typo report, the comments preview leading to the comments, and
 * interstitial ads that never fill.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    @get:Rule
    val portal = PortalRule()

    private lateinit var tab: MainScreen
    private lateinit var digest: DigestFragment

    @After
    fun close() {
        if (::tab.isInitialized) tab.close()
    }

    /** Opens the article from the digest's list and waits for its header. */
    private fun open(id: Long, header: String): NewsDetailsFragment {
        if (!::tab.isInitialized) {
            tab = MainScreen()
            digest = tab.await<DigestFragment>()
            awaitText({ digest.requireView() }, "Мост через Которосль откроют после ремонта к Новому году", 30_000)
        } else {
            tab.router.backTo(null)
            waitFor { tab.screen === digest }
        }
        digest.onListItemClicked(id)
        return shown(details(tab.await<NewsPagerFragment>(), id), header)
    }

    private fun likes(article: NewsDetailsFragment): String? {
        allTexts(article.requireView())
        return article.requireView().findViewById<android.widget.TextView>(R.id.likeCounter)?.text?.toString()
    }

    private fun awaitLikes(article: NewsDetailsFragment, count: String) {
        try {
            waitFor { likes(article) == count }
        } catch (e: AssertionError) {
            throw AssertionError("likes ${likes(article)}, not $count, in ${allTexts(article.requireView())}")
        }
    }

    private fun started(): Intent {
        var intent: Intent? = null
        waitFor { tab.started()?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun articleShowsItsBlocksCountsTheViewAndTakesAPollVote() {
        open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        val article = open(1003, "С 1 января изменится расписание пригородных автобусов")
        val shown = allTexts(article.requireView())
        listOf(
            "С 1 января перевозчик меняет расписание 14 пригородных маршрутов",
            "Новое расписание (PDF)", "Устраивает ли вас новое расписание?", "Знаете, где расписание не соблюдается? Напишите нам."
        ).forEach { text -> assertTrue("$text in $shown", shown.any { text in it }) }
        waitFor { portal.portal.state.views[1003L] == 1L }

        // the poll's answer, as its row's presenter sends it, is counted and shown as mine
        val list = article.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.detailsRecyclerView)
        val poll = (list.adapter as AbstractDelegatesAdapter<*, *>).items.filterIsInstance<PollItem>().single()
        val shownAnswers = mutableListOf<List<PollAnswerViewItem>>()
        val presenter = PollPresenter(poll.newsId, article.getPollDataInteractor, article.sendPollDataInteractor, article.authFacade)
        presenter.attachView(object : PollView {
            override fun setAnswers(answers: List<PollAnswerViewItem>) { shownAnswers += answers }
            override fun setPollTitle(title: String) {}
            override fun setPollImage(isVisible: Boolean, pollImage: DetailsPhotoItem?) {}
            override fun setTotalNumber(isVisible: Boolean, total: Long) {}
            override fun showButton(isVisible: Boolean) {}
            override fun setAuthorizedButton(isVisible: Boolean) {}
            override fun showPollNotification(isVisible: Boolean) {}
        })
        presenter.handlePoll(poll)
        waitFor { shownAnswers.lastOrNull()?.all { it.button == PollAnswerViewItem.Button.RADIOBUTTON } == true }
        presenter.onOptionSelected("2")
        waitFor { portal.portal.state.pollAnswers.values.contains(listOf("2")) }
        waitFor { shownAnswers.last().singleOrNull { it.isSelected }?.run { answerId == "2" && result == 36L } == true }
    }

    @Test
    fun galleryAndVideoPlayersOpenFromTheArticle() {
        var article = open(1006, "На проспекте Ленина столкнулись три машины")
        article.requireView().clickText("Видео с места аварии")
        val video = started()
        assertEquals(VideoViewActivity::class.java.name, video.component?.className)
        assertTrue(video.extras.toString(), video.extras.toString().contains("/video/1006.mp4"))

        article.onYoutubeClicked("https://www.youtube.com/embed/Yel0chka076", true)
        val youtube = started()
        assertEquals(VideoYouTubeActivity::class.java.name, youtube.component?.className)
        assertEquals("Yel0chka076", youtube.getStringExtra(VideoYouTubeFragment.VIDEO_ID))

        article = open(1004, "Фоторепортаж: как город встретил первый снег")
        article.onImageClicked(1, "", null)
        assertEquals(GalleryActivity::class.java.name, started().component?.className)
    }

    @Test
    fun shareReactAndReportATypo() {
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")

        article.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val share = started()
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
            ?: share.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://citynews.example/text/city/2026/12/12/1001/?utm_source=app&utm_medium=android", sent)

        // a reaction is sent to the portal and counted on the button
        awaitLikes(article, "41")
        article.requireView().findViewById<View>(R.id.likeButton).performClick()
        waitFor { portal.portal.state.recordVotes.values.contains("like") }
        awaitLikes(article, "42")

        // selected text reported as a typo reaches the editors
        article.onTextErrorSend("асфальта", "верхнего слоя ", ".")
        val report = tab.await<SendMistakeFragment>()
        assertEquals("асфальта", report.requireView().findViewById<android.widget.TextView>(R.id.mistakeText).text.toString())
        report.onOptionsItemSelected(RoboMenuItem(R.id.send))
        waitFor { portal.portal.state.mails.any { it.kind == "mistake" && it.fields["text"] == "асфальта" && it.fields["entity"] == "1001" } }
        waitFor { tab.screen !is SendMistakeFragment }
    }

    @Test
    fun aFactualMistakeWithoutDescriptionIsNotSent() {
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        article.onTextErrorSend("28 декабря", "откроют ", ", сообщили")
        val report = tab.await<SendMistakeFragment>()
        val view = report.requireView()
        view.findViewById<android.widget.RadioGroup>(R.id.mistakeRadioGroup).check(R.id.factualButton)

        report.onOptionsItemSelected(RoboMenuItem(R.id.send))

        assertEquals(report.getString(R.string.enter_description), view.findViewById<TextInputLayout>(R.id.mistakeDescriptionText).error?.toString())
        assertTrue(portal.portal.state.mails.none { it.kind == "mistake" })
    }

    @Test
    fun aReactionThePortalRefusesIsReportedAndNotCounted() {
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        awaitLikes(article, "41")
        portal.portal.failNext("PutRecordVote", 500, """{"title": "Internal error", "status": 500}""")
        article.requireView().findViewById<View>(R.id.likeButton).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == article.getString(R.string.vote_fail) }
        awaitLikes(article, "41")
    }

    @Test
    fun quizSaysWhetherTheAnswerIsRight() {
        val article = open(1007, "«Шинник» провёл последний матч года")
        article.requireView().clickText("На 70-й")
        awaitText({ article.requireView() }, "Верно, гол забил капитан")
    }

    @Test
    fun commentsPreviewLeadsToTheComments() {
        // the article shows its comments below the text
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        awaitText({ article.requireView() }, "Наконец-то! Два года в объезд.")
        // the digest's comments icon opens the comments screen
        tab.router.backTo(null)
        waitFor { tab.screen === digest }
        digest.onCommentsIconClicked(1001)
        val comments = tab.await<CommentListFragment>()
        awaitText({ comments.requireView() }, "А разметку зимой наносить можно?")
    }

    @Test
    fun interstitialAdsNeverFill() {
        // the third article opened is where an interstitial would be shown
        open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        open(1006, "На проспекте Ленина столкнулись три машины")
        open(1007, "«Шинник» провёл последний матч года")
        open(1004, "Фоторепортаж: как город встретил первый снег")
        assertNull(tab.started())
    }

    companion object {
        /** Waits for the article's header. */
        fun shown(article: NewsDetailsFragment, header: String): NewsDetailsFragment {
            awaitText({ article.requireView() }, header, 20_000)
            return article
        }

        /** The article page of the pager showing this record. */
        fun details(pager: NewsPagerFragment, id: Long): NewsDetailsFragment {
            var found: NewsDetailsFragment? = null
            waitFor {
                found = pager.childFragmentManager.fragments.filterIsInstance<NewsDetailsFragment>()
                    .firstOrNull { it.arguments?.getLong("news details id") == id && it.view != null }
                found != null
            }
            return found!!
        }
    }
}

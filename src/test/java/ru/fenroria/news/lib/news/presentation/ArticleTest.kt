/*
 * Robolectric tests that open articles by link in a MainScreen and act as the reader would, by
 * tapping text, selecting words and tapping toolbar items. Each outcome is then checked both on
 * screen and in the state of the portal that PortalRule exposes. The portal can hold the next
 * reply to an operation until the test releases it, or fail it, which lets a test act while a
 * request is pending. Helpers find the open article fragment, capture activity starts the app
 * makes, and drive the typo-report selection menu. Most waits poll with timeouts instead of
 * sleeping.
 */
package ru.fenroria.news.lib.news.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.View
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.MainScreen
import ru.fenroria.news.PortalRule
import ru.fenroria.news.allTexts
import ru.fenroria.news.awaitText
import ru.fenroria.news.clickText
import ru.fenroria.news.later
import ru.fenroria.news.snap
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.IFrameItem
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor
import ru.fenroria.news.lib.news.presentation.di.NewsApi
import ru.fenroria.news.lib.news.presentation.ui.activity.GalleryActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoViewActivity
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.IFrameDelegate
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment
import ru.fenroria.news.tap
import ru.fenroria.news.textView
import ru.fenroria.news.texts
import ru.fenroria.news.unused
import ru.fenroria.news.waitFor

/**
 * The article and what a reader does in it, opened from the News tab as the program routes it: its
 * blocks and view count, a text poll and a picture poll vote, the gallery and the video player,
 * sharing, reactions (and one the portal refuses), quizzes, a typo report, the comments below the
 * text, a live blog's new post, the rate-the-app card, and interstitial ads that never fill.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    /**
     * JUnit applies the rule around each test; its portal records views, operations, answers and
     * mails that the assertions read.
     */
    @get:Rule
    val portal = PortalRule()

    /**
     * Some tests never need a screen and others create one before opening an article, so it is
     * late-initialised and closed only if it was made.
     */
    private lateinit var tab: MainScreen

    @After
    fun close() {
        if (::tab.isInitialized) tab.close()
    }

    /** Opens the article from the site's link to it (the launcher's filter takes it) and waits for its header. */
    private fun open(id: Long, header: String): NewsDetailsFragment {
        val link = MainScreen.link("https://citynews.example/text/city/2026/12/12/$id/")
        // The first article link starts the screen and later links are delivered to it, so every
        // article in one test shares one MainScreen.
        if (!::tab.isInitialized) tab = MainScreen(link) else tab.deliver(link)
        var article: NewsDetailsFragment? = null
        // Each round runs pending work with later() and then looks for a resumed fragment with a
        // view whose id argument matches. lastOrNull takes the newest one when earlier articles
        // are still present.
        waitFor(20_000) {
            later()
            article = tab.fragments().filterIsInstance<NewsDetailsFragment>()
                .lastOrNull { it.isResumed && it.view != null && it.arguments?.getLong("news details id") == id }
            article != null
        }
        // The view is passed as a lambda, so each check reads the fragment's current view.
        awaitText({ article!!.requireView() }, header, 20_000)
        return article!!
    }

    private val NewsDetailsFragment.list get() = requireView().findViewById<RecyclerView>(R.id.detailsRecyclerView)

    private fun NewsDetailsFragment.toolbarItem(id: Int): View = requireView().findViewById<Toolbar>(R.id.toolbar).findViewById(id)

    private fun started(): Intent {
        var intent: Intent? = null
        // Waits until the screen records an activity start and returns that intent, so a test can
        // check its component, extras or data.
        waitFor { later(); tab.started()?.also { intent = it } != null }
        return intent!!
    }

    /** Selects [word] in the paragraph that begins with [paragraphStart] (right to left when [backwards]) and reports it as a mistake. */
    private fun reportMistake(article: NewsDetailsFragment, paragraphStart: String, word: String, backwards: Boolean = false): SendMistakeFragment {
        val paragraph = article.requireView().textView(paragraphStart)!!
        val start = paragraph.text.indexOf(word)
        // An anchor after the focus gives a right-to-left selection over the same characters. The
        // paragraph's text must be Spannable for the cast.
        if (backwards) Selection.setSelection(paragraph.text as Spannable, start + word.length, start)
        else Selection.setSelection(paragraph.text as Spannable, start, start + word.length)
        // Opens the paragraph's floating selection menu and invokes its error-in-text item
        // directly, as the reader's tap would, then waits for the report screen.
        val mode = paragraph.startActionMode(paragraph.customSelectionActionModeCallback, ActionMode.TYPE_FLOATING)!!
        paragraph.customSelectionActionModeCallback.onActionItemClicked(mode, mode.menu.findItem(R.id.errorInText))
        return tab.await<SendMistakeFragment>()
    }

    private fun likes(article: NewsDetailsFragment): String? {
        // Finds the like button by its label first; the count is read from likeCounter and is null
        // when that view is absent.
        article.requireView().textView("Нравится")
        return article.requireView().findViewById<android.widget.TextView>(R.id.likeCounter)?.text?.toString()
    }

    @Test
    fun articleShowsItsBlocksAndCountsTheView() {
        val article = open(1003, "С 1 января изменится расписание пригородных автобусов")
        val shown = allTexts(article.requireView())
        listOf(
            "С 1 января перевозчик меняет расписание 14 пригородных маршрутов", "Новое расписание (PDF)",
            "Устраивает ли вас новое расписание?", "Знаете, где расписание не соблюдается? Напишите нам.", "Нравится"
        ).forEach { text -> assertTrue("$text in $shown", shown.any { text in it }) }
        // Opening the article must add exactly one view to its count in the portal.
        waitFor { portal.portal.state.views[1003L] == 1L }
    }

    @Test
    fun aTextPollAnswerReachesThePortalAndShowsTheResults() {
        val article = open(1003, "С 1 января изменится расписание пригородных автобусов")
        // The portal holds its reply to the next vote until countDown releases it.
        val vote = portal.portal.holdNext("PollsVote")
        article.requireView().clickText("Нет")
        waitFor { "PollsVote" in portal.portal.state.operations }
        // the comments arrive while the vote is on its way: the article's list is set again, and
        // its rows are recycled and bound anew
        val list = article.requireView().findViewById<RecyclerView>(R.id.detailsRecyclerView)
        @Suppress("UNCHECKED_CAST")
        article.setList((list.adapter as AbstractDelegatesAdapter<Any, *>).items.toMutableList())
        later()
        // The reply is released only after the rebind, so the results must still be applied to the
        // rebound poll row.
        vote.countDown()
        waitFor { portal.portal.state.pollAnswers.values.contains(listOf("2")) }
        awaitText({ article.requireView() }, "Нет (ваш ответ)")
        awaitText({ article.requireView() }, "36")
        article.requireView().textView("Нет (ваш ответ)")
        snap(article.requireView(), "article-poll")
    }

    @Test
    fun aLoggedInReaderChoosesInAPicturePoll() {
        // Logging in creates the screen here, so open() delivers the link to this logged-in
        // screen.
        tab = MainScreen()
        tab.logIn("79990000002", "secret2")
        val article = open(1005, "Лучший двор года: выберите победителя")
        article.requireView().clickText("Выбрать")
        waitFor { portal.portal.state.imagePollAnswers.isNotEmpty() }
        awaitText({ article.requireView() }, "Вы выбрали")
        article.requireView().textView("Вы выбрали")
        snap(article.requireView(), "article-picture-poll")
    }

    @Test
    fun theVideoPlayerAndTheGalleryOpenFromTheArticle() {
        var article = open(1006, "На проспекте Ленина столкнулись три машины")
        article.requireView().clickText("▶")
        val video = started()
        assertEquals(VideoViewActivity::class.java.name, video.component?.className)
        // The player is started with the video's address for article 1006 somewhere in its extras.
        assertTrue(video.extras.toString(), video.extras.toString().contains("/video/1006.mp4"))

        article = open(1004, "Фоторепортаж: как город встретил первый снег")
        article.requireView().textView("Стрелка")
        // The first gallery page is tagged 0. Robolectric only records started activities, so the
        // test builds GalleryActivity itself from the captured intent.
        article.requireView().findViewById<ViewPager>(R.id.galleryPager).findViewWithTag<View>(0).tap()
        val intent = started()
        assertEquals(GalleryActivity::class.java.name, intent.component?.className)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().visible()
        awaitText({ gallery.get().window.decorView }, "Стрелка")
        awaitText({ gallery.get().window.decorView }, "1 из 4")
        snap(gallery.get().window.decorView, "gallery")
        // The gallery is taken through its whole lifecycle so it does not outlive the test.
        gallery.pause().stop().destroy()
    }

    @Test
    fun shareReactAndReportATypo() {
        // the portal keeps the reader's own vote on its way, so the article's votes still load
        // when the reaction below is tapped
        val votes = portal.portal.holdNext("GetRecordVote")
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")

        // the star marks the article a favourite
        article.toolbarItem(R.id.favorite).tap()
        // Drawables are compared by constantState, because two loads of the same resource are
        // different objects.
        val star = article.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.favorite)
        val marked = androidx.core.content.ContextCompat.getDrawable(article.requireContext(), R.drawable.ic_star_white_24dp)!!.constantState
        waitFor { later(); star.icon?.constantState == marked }
        snap(article.requireView(), "article-favourite")
        article.toolbarItem(R.id.share).tap()
        val share = started()
        // A chooser wraps the shared intent in EXTRA_INTENT; if the app sent it unwrapped, the
        // text is read from the intent itself.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
            ?: share.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://citynews.example/text/city/2026/12/12/1001/?utm_source=app&utm_medium=android", sent)

        // a reaction tapped while the article's votes load is sent to the portal once they have
        // arrived, and counted on the button
        waitFor { likes(article) == "41" }
        // The tap comes while GetRecordVote is still held. Releasing it afterwards must send
        // exactly this like and move the count from 41 to 42.
        article.requireView().clickText("Нравится")
        votes.countDown()
        waitFor { portal.portal.state.recordVotes.values.contains("like") }
        waitFor { likes(article) == "42" }
        snap(article.requireView(), "article-vote")

        // text selected in a paragraph and reported as a typo reaches the editors
        val report = reportMistake(article, "Ремонт моста", "асфальта")
        // The report screen opens holding the selected word.
        assertEquals("асфальта", report.requireView().findViewById<android.widget.TextView>(R.id.mistakeText).text.toString())
        report.requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<View>(R.id.send).tap()
        // The mistake mail must carry the word and the article id as its entity.
        waitFor { portal.portal.state.mails.any { it.kind == "mistake" && it.fields["text"] == "асфальта" && it.fields["entity"] == "1001" } }
        // Sending closes the report screen.
        waitFor { later(); tab.shown<SendMistakeFragment>() == null }

        // the same word selected right to left is reported the same
        val backwards = reportMistake(article, "Ремонт моста", "асфальта", backwards = true)
        assertEquals("асфальта", backwards.requireView().findViewById<android.widget.TextView>(R.id.mistakeText).text.toString())
    }

    @Test
    fun aReactionThePortalRefusesIsReportedAndNotCounted() {
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        waitFor { likes(article) == "41" }
        // The next PutRecordVote gets a 500 with a problem-JSON body. The app must show the
        // vote_fail toast and leave the count at 41.
        portal.portal.failNext("PutRecordVote", 500, """{"title": "Internal error", "status": 500}""")
        article.requireView().clickText("Нравится")
        waitFor { ShadowToast.getTextOfLatestToast() == article.getString(R.string.vote_fail) }
        assertEquals("41", likes(article))
    }

    @Test
    fun quizSaysWhetherTheAnswerIsRight() {
        val article = open(1007, "«Шинник» провёл последний матч года")
        article.requireView().clickText("На 70-й")
        awaitText({ article.requireView() }, "Верно, гол забил капитан")
    }

    @Test
    fun theCommentsButtonLeadsToTheCommentsBelowTheText() {
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        // The comment count appears on the button only after the comments have loaded.
        awaitText({ article.requireView() }, "4 комментария")
        article.requireView().clickText("4 комментария")
        awaitText({ article.requireView() }, "Наконец-то! Два года в объезд.")
        // read through and back at the top: the button leads to the comments again
        article.requireView().clickText("4 комментария")
        article.requireView().clickText("Популярные комментарии")
        article.requireView().clickText("Комментарии")
        // Gives the scrolls started by the taps time to settle before the snapshot.
        later(500)
        snap(article.requireView(), "article-comments")
        assertTrue(texts(article.requireView()).toString(), texts(article.requireView()).any { "Два года в объезд" in it })
        // the list read to its end holds the comments once, fetched once
        allTexts(article.requireView())
        // After allTexts has gone through the whole list, the comments block must appear once and
        // page 1 must have been fetched once.
        val items = (article.list.adapter as AbstractDelegatesAdapter<*, *>).items
        assertEquals(1, items.count { it is CommentsBlockTitleItem })
        assertEquals(1, portal.portal.state.operations.count { it == "GetCommentsWithTop page 1" })

        article.requireView().clickText("Добавить комментарий")
        // Adding a comment opens the answer screen.
        tab.await<AnswerCommentFragment>()
    }

    @Test
    fun aLiveBlogShowsThePostThePortalAddsWhileItIsOpen() {
        val article = open(1002, "Онлайн: на Советской площади зажигают главную ёлку")
        // The post is added after the article is open, so only the live blog's own polling can
        // bring it; the long wait covers that interval.
        portal.portal.publishPost(10024)
        awaitText({ article.requireView() }, "1 новая запись", 40_000)
        article.requireView().clickText("1 новая запись")
        awaitText({ article.requireView() }, "Огни на ёлке зажглись! Начинается концерт.")
        article.requireView().textView("Огни на ёлке")
        snap(article.requireView(), "article-live")
        assertTrue(portal.portal.state.operations.contains("GetTranslationPosts"))
    }

    @Test
    fun aLiveBlogsNextPollAsksOnlyForPostsAfterTheNewestOne() {
        // the app's own poll and repository against the portal; its 15 s pass on a test clock
        val clock = TestScheduler()
        // Interval timers on the computation scheduler now run on the test clock, and reset in
        // finally returns the real schedulers to later tests.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // The repository comes from the app's news component. Trampoline schedulers run
            // subscribe and observe work on the test thread.
            val repository = ((RuntimeEnvironment.getApplication() as CoreApp).newsFeatureComponent() as NewsApi).getNewsRepository()
            val polls = GetNewsUpdatesInteractor(Schedulers.trampoline(), Schedulers.trampoline(), repository, unused())
                .execute(1002, 76, System.currentTimeMillis()).test()
            portal.portal.publishPost(10024)
            clock.advanceTimeBy(15, TimeUnit.SECONDS)
            // Advancing the clock 15 s fires one poll, and awaitCount waits for its reply.
            polls.awaitCount(1)
            assertEquals(listOf(10024L), polls.values()[0].posts.map { it.id })

            portal.portal.publishPost(10025)
            clock.advanceTimeBy(15, TimeUnit.SECONDS)
            polls.awaitCount(2)
            // the posts out before the blog was opened don't come again
            val next = polls.values()[1].posts.map { it.id }
            // The second poll must bring 10025 and nothing older than 10024, the newest post it
            // already had.
            assertTrue(next.toString(), 10025L in next && next.none { it < 10024L })
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun theRateCardAsksOnTheThirdLaunchAndLeadsToTheStore() {
        // Two launches closed at once make this open the third launch.
        repeat(2) { MainScreen().close() }
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        awaitText({ article.requireView() }, "Вам нравится приложение «Новости 76»?")
        article.requireView().textView("Вам нравится")
        snap(article.requireView(), "article-rate")
        article.requireView().clickText("Да")
        awaitText({ article.requireView() }, "Оцените нас в магазине приложений")
        article.requireView().clickText("Оценить")
        // Rating leads to an intent whose data holds the store's details?id= query.
        assertTrue(started().data.toString().contains("details?id="))
    }

    @Test
    fun interstitialAdsNeverFill() {
        // the third article opened is where an interstitial would be shown
        open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        open(1006, "На проспекте Ленина столкнулись три машины")
        open(1007, "«Шинник» провёл последний матч года")
        open(1004, "Фоторепортаж: как город встретил первый снег")
        // After the fourth article no activity has been started, so no interstitial was shown.
        assertNull(tab.started())
    }

    @Test
    fun aFactualMistakeWithoutDescriptionIsNotSent() {
        val article = open(1001, "Мост через Которосль откроют после ремонта к Новому году")
        // The factual-mistake option needs a description; sending without one must mark the
        // description field and send no mistake mail.
        val report = reportMistake(article, "Движение по мосту", "28 декабря")
        report.requireView().clickText(report.getString(R.string.mistake_fact))
        report.requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<View>(R.id.send).tap()
        assertEquals(report.getString(R.string.enter_description), report.requireView().findViewById<TextInputLayout>(R.id.mistakeDescriptionText).error?.toString())
        assertTrue(portal.portal.state.mails.none { it.kind == "mistake" })
    }

    /** An embedded player whose address holds "&amp;" is bound again, as when the reader scrolls back to it: it is not reloaded. */
    @Test
    fun anEmbeddedPlayerBoundAgainKeepsWhatItShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The holder is built straight from the inflated layout, with no article around it.
        val holder = IFrameDelegate(unused()).ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.details_item_iframe, FrameLayout(activity), false), 0)
        // The address holds "&amp;", which the holder must turn into "&" before loading, as the
        // first assertion shows.
        val player = IFrameItem("https://www.youtube.com/embed/Yel0chka076?start=10&amp;rel=0", "", "")
        holder.bind(player)
        val frame = holder.itemView.findViewById<WebView>(R.id.webContainer)
        assertEquals("https://www.youtube.com/embed/Yel0chka076?start=10&rel=0", shadowOf(frame).lastLoadedUrl)
        // the page the player has moved on to (a started video)
        frame.loadUrl("https://www.youtube.com/embed/Yel0chka076?start=10&rel=0&autoplay=1")
        // The second bind must not load the frame again, so the last loaded address is still the
        // one the test loaded.
        holder.bind(player)
        assertEquals("https://www.youtube.com/embed/Yel0chka076?start=10&rel=0&autoplay=1", shadowOf(frame).lastLoadedUrl)
    }

    /** An embedded page loads, but one of its icons answers 404 with a body: the frame still shows the page. */
    @Test
    fun anEmbeddedPageWithAMissingIconStaysShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = IFrameDelegate(unused()).ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.details_item_iframe, FrameLayout(activity), false), 0)
        holder.bind(IFrameItem("https://maps.example/embed/route", "", ""))
        val frame = holder.itemView.findViewById<WebView>(R.id.webContainer)
        // A minimal request for a sub-resource, not the main frame, to report as the failing one.
        val icon = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://maps.example/favicon.ico")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(frame).webViewClient
        // The client callbacks run in page order (started, HTTP error, finished), and the frame
        // must still be visible at the end.
        client.onPageStarted(frame, "https://maps.example/embed/route", null)
        client.onReceivedHttpError(frame, icon, WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), "missing".byteInputStream()))
        client.onPageFinished(frame, "https://maps.example/embed/route")
        assertEquals(View.VISIBLE, frame.visibility)
    }

    companion object {
        /** Waits for the article's header. */
        fun shown(article: NewsDetailsFragment, header: String): NewsDetailsFragment {
            // The same header wait as open() uses, for an article fragment the caller already has.
            awaitText({ article.requireView() }, header, 20_000)
            return article
        }

        /** The article page of the pager showing this record. */
        fun details(pager: NewsPagerFragment, id: Long): NewsDetailsFragment {
            var found: NewsDetailsFragment? = null
            waitFor {
                // Looks in the pager's child fragments for a page with this id whose view exists,
                // polling until one appears.
                found = pager.childFragmentManager.fragments.filterIsInstance<NewsDetailsFragment>()
                    .firstOrNull { it.arguments?.getLong("news details id") == id && it.view != null }
                found != null
            }
            return found!!
        }
    }
}

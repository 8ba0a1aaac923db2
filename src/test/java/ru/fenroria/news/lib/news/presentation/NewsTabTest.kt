package ru.fenroria.news.lib.news.presentation

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.fenroria.news.PortalRule
import ru.fenroria.news.MainScreen
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.data.storage.NewsRealmWrapper
import ru.fenroria.news.lib.news.data.storage.NewsStorageImpl
import ru.fenroria.news.lib.news.presentation.model.newslist.UnhighlitedListItemStyle
import ru.fenroria.news.awaitText
import ru.fenroria.news.click
import ru.fenroria.news.clickText
import ru.fenroria.news.later
import ru.fenroria.news.lib.news.presentation.ui.activity.DigestPhotoActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.DigestVideoActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoYouTubeActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.BottomLoadingItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.SwipeableNewsListAdapter
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SearchFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoYouTubeFragment
import ru.fenroria.news.allTexts
import ru.fenroria.news.online
import ru.fenroria.news.snap
import ru.fenroria.news.tap
import ru.fenroria.news.texts
import ru.fenroria.news.waitFor
import ru.fenroria.news.unused

/**
 * The News tab's own jobs, opened from the launcher as the program routes them: the digest and
 * its sections, the "Разделы" menu and a rubric digest, lists and search, stories, photo and video
 * of the day, favourites and history; the digest without a network; and the Video tab.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @get:Rule
    val portal = PortalRule()

    private lateinit var tab: MainScreen

    private val bridge = "Мост через Которосль откроют после ремонта к Новому году"

    private fun openDigest(): DigestFragment {
        tab = MainScreen()
        val digest = tab.await<DigestFragment>()
        awaitText({ digest.requireView() }, bridge, 30_000)
        return digest
    }

    /** Opens the "Разделы" menu from the digest's toolbar and returns the menu's content. */
    private fun openMenu(digest: DigestFragment): View {
        digest.requireView().clickText(digest.getString(R.string.sections))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        waitFor { menu?.isShowing == true && "Спорт" in texts(menu.contentView) }
        return menu!!.contentView
    }

    /** The system back key. */
    private fun back() {
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { tab.activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        later()
    }

    /** The activity the program started, run as the system would run it. */
    private fun <A : Activity> launch(type: Class<A>): A {
        var intent: Intent? = null
        waitFor { tab.started()?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        later(500)
        return activity
    }

    @After
    fun close() {
        if (::tab.isInitialized) tab.close()
    }

    @Test
    fun digestShowsItsSectionsAndTheMenuOpensARubricDigest() {
        val digest = openDigest()
        // the hot news line comes over the socket, the rest with the digest
        awaitText({ digest.requireView() }, "Онлайн: ёлку на Советской площади зажигают сегодня в 18:00")
        later(500)
        snap(digest.requireView(), "news-digest")
        val shown = allTexts(digest.requireView())
        // the hot news line, top news, the weather, currency and traffic cards, the photos and videos of the day and what is read now
        listOf(
            "Онлайн: ёлку на Советской площади зажигают сегодня в 18:00", "Онлайн: на Советской площади зажигают главную ёлку",
            "4 балл.", "$", "€", "Фото дня", "Иней на набережной", "Видео дня", "Как заливают каток на стадионе", "Читают сейчас"
        ).forEach { assertTrue("$it in $shown", it in shown) }

        // the menu lists the portal's rubrics and themes, and the history and favourites
        val menu = openMenu(digest)
        snap(menu, "news-popup-menu")
        val entries = allTexts(menu)
        listOf("Ремонт дорог", "История", "Избранное").forEach { assertTrue("$it in $entries", it in entries) }

        // a rubric opens its own digest (titled with it) on the tab's stack; back returns to the main digest
        menu.clickText("Спорт")
        waitFor { tab.screen !== digest && tab.screen?.view != null }
        val rubric = tab.screen as DigestFragment
        awaitText({ rubric.requireView() }, "Спорт")
        awaitText({ rubric.requireView() }, "«Шинник» провёл последний матч года", 20_000)
        back()
        waitFor { tab.screen === digest }
    }

    @Test
    fun listsAndSearch() {
        // the digest as it first shows, before any scrolling hides the "all news" button
        tab = MainScreen()
        val digest = tab.await<DigestFragment>()
        waitFor { "Главное" in texts(digest.requireView()) }

        // "all news" lists every article of the portal
        digest.click(R.id.allNewsButton)
        val list = tab.await<NewsListFragment>()
        awaitText({ list.requireView() }, "В художественном музее открылась выставка северных пейзажей")
        later(500)
        snap(list.requireView(), "news-list")
        back()
        waitFor { tab.screen === digest }

        // the toolbar's search finds by the text typed, and says so when nothing is found
        digest.requireView().clickText(digest.getString(R.string.search))
        val search = tab.await<SearchFragment>()
        val field = search.requireActivity().findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
        field.tap()
        field.text = "гирлянд"
        awaitText({ search.requireView() }, "Онлайн: на Советской площади зажигают главную ёлку")
        assertFalse(bridge in allTexts(search.requireView()))
        snap(search.requireView(), "news-search")

        field.text = "жирафы"
        awaitText({ search.requireView() }, search.getString(R.string.news_search_not_found))
    }

    @Test
    fun storiesAndThePhotoAndVideoOfTheDay() {
        val digest = openDigest()

        // the stories row lists the portal's stories; a story opens the viewer, which closes
        awaitText({ digest.requireView() }, "Новая ёлка")
        digest.requireView().clickText("Первый снег")
        val stories = launch(NewStoriesActivity::class.java)
        waitFor { stories.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        snap(stories.window.decorView, "news-story")
        stories.findViewById<View>(R.id.imageClose).tap()
        assertTrue(stories.isFinishing)

        // the photo of the day opens the photo gallery at that photo
        digest.requireView().clickText("Иней на набережной")
        val photo = launch(DigestPhotoActivity::class.java)
        awaitText({ photo.window.decorView }, "Волжская набережная утром")
        assertTrue(photo.findViewById<View>(R.id.galleryPager).height > 0)
        snap(photo.window.decorView, "news-photo-of-the-day")

        // a video of the day opens the video player; a YouTube one the YouTube player with its id
        digest.requireView().clickText("Как заливают каток на стадионе")
        val video = launch(DigestVideoActivity::class.java)
        awaitText({ video.window.decorView }, "Каток на стадионе «Шинник»")
        // the player's frame (the WebView in it measures nothing under the host) fills the screen's own frame, above the caption
        waitFor { (video.findViewById<View>(R.id.container).findViewById<View>(R.id.frameLayout)?.height ?: 0) > 0 }
        snap(video.window.decorView, "news-video-of-the-day")

        digest.requireView().clickText("Ёлка на Советской площади с высоты")
        var youtube: Intent? = null
        waitFor { tab.started()?.also { youtube = it } != null }
        assertEquals(VideoYouTubeActivity::class.java.name, youtube!!.component?.className)
        assertEquals("Yel0chka076", youtube!!.getStringExtra(VideoYouTubeFragment.VIDEO_ID))
    }

    @Test
    fun favouritesAndHistoryListTheArticlesOpened() {
        // the portal holds its answer to the article's views hit while the reader goes back; the
        // article goes to the history all the same once the portal answers
        val views = portal.portal.holdNext("PutRecordViews")
        val digest = openDigest()
        digest.requireView().clickText(bridge)
        val pager = tab.await<NewsPagerFragment>()
        val article = ArticleTest.details(pager, 1001)
        ArticleTest.shown(article, bridge)
        // the article's star sits in the pager's toolbar
        waitFor { pager.view?.findViewById<View>(R.id.favorite)?.isShown == true }
        pager.click(R.id.favorite)
        waitFor { "PutRecordViews" in portal.portal.state.operations }
        back()
        waitFor { tab.screen === digest }
        views.countDown()
        waitFor { portal.portal.state.views[1001L] == 1L }
        val app = RuntimeEnvironment.getApplication() as CoreApp
        waitFor { NewsStorageImpl(NewsRealmWrapper(app.configContainer.appRegion)).getHistoryList(1, 10).isNotEmpty() }

        openMenu(digest).clickText(digest.getString(R.string.favorite))
        val favourites = tab.await<FavoriteFragment>()
        awaitText({ favourites.requireView() }, bridge)
        back()
        waitFor { tab.screen === digest }

        openMenu(digest).clickText(digest.getString(R.string.history))
        val history = tab.await<HistoryFragment>()
        awaitText({ history.requireView() }, bridge)
    }

    /** The favourites' loading row, swiped, stays in the list and is drawn again in place of the swiped-away one. */
    @Test
    fun aSwipedRowThatIsNoArticleIsDrawnAgain() {
        val favourites = SwipeableNewsListAdapter({}, unused(), {}, UnhighlitedListItemStyle(),
            Glide.with(RuntimeEnvironment.getApplication()), 0, false)
        favourites.items.add(BottomLoadingItem())
        val redrawn = mutableListOf<Int>()
        favourites.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                redrawn += positionStart
            }
        })
        assertEquals(SwipeableNewsListAdapter.NO_ID, favourites.onSwipe(0))
        assertEquals(1, favourites.itemCount)
        assertEquals(listOf(0), redrawn)
    }

    @Test
    fun withoutNetworkTheDigestSaysSoAndLoadsOnRetry() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tab = MainScreen()
        val digest = tab.await<DigestFragment>()
        val networkError = digest.getString(R.string.network_error)
        val retry = digest.getString(R.string.load_again)
        awaitText({ digest.requireView() }, networkError)
        snap(digest.requireView(), "news-digest-offline")

        // still offline: the error comes back with its button
        digest.requireView().clickText(retry)
        awaitText({ digest.requireView() }, networkError)
        awaitText({ digest.requireView() }, retry)
        snap(digest.requireView(), "news-digest-offline-retry")

        online()
        digest.requireView().clickText(retry)
        awaitText({ digest.requireView() }, bridge, 30_000)
        assertFalse(networkError in allTexts(digest.requireView()))
    }

    @Test
    fun theVideoTabShowsTheDigestsVideos() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ui_buttonVideo" to true))
        openDigest()
        tab.tap(R.id.action_video)
        val videos = tab.await<VideoFragment>()
        // the first short's title and author
        awaitText({ videos.requireView() }, "Как заливают каток на стадионе")
        awaitText({ videos.requireView() }, "Источник: Редакция")
        later(500)
        snap(videos.requireView(), "news-video-tab")

        videos.click(R.id.share)
        var chooser: Intent? = null
        waitFor { tab.started()?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    }
}

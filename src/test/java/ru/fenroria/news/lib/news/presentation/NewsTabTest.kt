package ru.fenroria.news.lib.news.presentation

import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.SearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.fenroria.news.PortalRule
import ru.fenroria.news.MainScreen
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.awaitText
import ru.fenroria.news.clickText
import ru.fenroria.news.lib.news.presentation.ui.activity.DigestPhotoActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.DigestVideoActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoYouTubeActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SearchFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoYouTubeFragment
import ru.fenroria.news.allTexts
import ru.fenroria.news.online
import ru.fenroria.news.waitFor

/**
 * The News tab's own jobs, opened from the launcher as the program routes them: the digest and
 * its sections, the overflow menu and a rubric digest, lists and search, stories, photo and video
 * of the day, favourites and history; and the digest without a network.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @get:Rule
    val portal = PortalRule()

    private lateinit var tab: MainScreen

    private fun openDigest(): DigestFragment {
        tab = MainScreen()
        val digest = tab.await<DigestFragment>()
        awaitText({ digest.requireView() }, "Мост через Которосль откроют после ремонта к Новому году", 30_000)
        return digest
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
        val shown = allTexts(digest.requireView())
        // the hot news line, top news, the photos and videos of the day and what is read now
        listOf(
            "Онлайн: ёлку на Советской площади зажигают сегодня в 18:00", "Онлайн: на Советской площади зажигают главную ёлку",
            "Фото дня", "Иней на набережной", "Видео дня", "Как заливают каток на стадионе", "Читают сейчас"
        ).forEach { assertTrue("$it in $shown", it in shown) }
        // the weather, currency and traffic cards sit among the top news
        assertTrue("4 балл. in $shown", "4 балл." in shown)
        listOf(R.id.weatherDigest, R.id.currencyDigest).forEach { assertEquals(View.VISIBLE, digest.requireView().findViewById<View>(it).visibility) }

        // the menu lists the portal's rubrics and themes
        digest.onOptionsItemSelected(RoboMenuItem(R.id.sections))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        waitFor { menu?.isShowing == true && "Спорт" in allTexts(menu.contentView) }
        assertTrue("Ремонт дорог" in allTexts(menu!!.contentView))

        // a rubric opens its own digest (titled with it) on the tab's stack; back returns to the main digest
        menu.contentView.clickText("Спорт")
        waitFor { tab.screen !== digest && tab.screen?.view != null }
        val rubric = tab.screen as DigestFragment
        awaitText({ rubric.requireView() }, "Спорт")
        awaitText({ rubric.requireView() }, "«Шинник» провёл последний матч года", 20_000)
        assertTrue(rubric.onBackPressed())
        waitFor { tab.screen === digest }
    }

    @Test
    fun listsAndSearch() {
        val digest = openDigest()

        // "all news" lists every article of the portal
        digest.requireView().findViewById<View>(R.id.allNewsButton).performClick()
        val list = tab.await<NewsListFragment>()
        awaitText({ list.requireView() }, "В художественном музее открылась выставка северных пейзажей")
        tab.router.exit()
        waitFor { tab.screen === digest }

        // the toolbar's search finds by the text typed, and says so when nothing is found
        digest.onOptionsItemSelected(RoboMenuItem(R.id.search))
        val search = tab.await<SearchFragment>()
        val searchView = findSearchView(search.requireActivity().window.decorView)!!
        searchView.setQuery("гирлянд", false)
        awaitText({ search.requireView() }, "Онлайн: на Советской площади зажигают главную ёлку")
        assertFalse("Мост через Которосль откроют после ремонта к Новому году" in allTexts(search.requireView()))

        searchView.setQuery("жирафы", false)
        val notFound = search.getString(R.string.news_search_not_found)
        awaitText({ search.requireView() }, notFound)
    }

    @Test
    fun storiesAndThePhotoAndVideoOfTheDay() {
        val digest = openDigest()

        digest.onStoriesClicked(0, android.widget.ImageView(digest.requireContext()), "", "")
        waitFor { tab.started()?.component?.className == NewStoriesActivity::class.java.name }

        digest.onPhotoItemClicked(1, "", View(digest.requireContext()))
        var photo: android.content.Intent? = null
        waitFor { tab.started()?.also { photo = it } != null }
        assertEquals(DigestPhotoActivity::class.java.name, photo!!.component?.className)

        digest.onVideoItemClicked(1)
        var video: android.content.Intent? = null
        waitFor { tab.started()?.also { video = it } != null }
        assertEquals(DigestVideoActivity::class.java.name, video!!.component?.className)

        // a YouTube video of the day opens the YouTube player with the video's id
        digest.onVideoItemClicked(0)
        var youtube: android.content.Intent? = null
        waitFor { tab.started()?.also { youtube = it } != null }
        assertEquals(VideoYouTubeActivity::class.java.name, youtube!!.component?.className)
        assertEquals("Yel0chka076", youtube!!.getStringExtra(VideoYouTubeFragment.VIDEO_ID))
    }

    @Test
    fun favouritesAndHistoryListTheArticlesOpened() {
        val digest = openDigest()
        digest.onListItemClicked(1001)
        val pager = tab.await<NewsPagerFragment>()
        val article = ArticleTest.shown(ArticleTest.details(pager, 1001), "Мост через Которосль откроют после ремонта к Новому году")
        article.onOptionsItemSelected(RoboMenuItem(R.id.favorite))
        tab.router.exit()
        waitFor { tab.screen === digest }

        digest.onFavoriteClicked()
        val favourites = tab.await<FavoriteFragment>()
        awaitText({ favourites.requireView() }, "Мост через Которосль откроют после ремонта к Новому году")
        tab.router.exit()
        waitFor { tab.screen === digest }

        digest.onHistoryClicked()
        val history = tab.await<HistoryFragment>()
        awaitText({ history.requireView() }, "Мост через Которосль откроют после ремонта к Новому году")
    }

    @Test
    fun withoutNetworkTheDigestSaysSoAndLoadsOnRetry() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tab = MainScreen()
        val digest = tab.await<DigestFragment>()
        val networkError = digest.getString(R.string.network_error)
        awaitText({ digest.requireView() }, networkError)

        online()
        digest.requireView().clickText(digest.getString(R.string.load_again))
        awaitText({ digest.requireView() }, "Мост через Которосль откроют после ремонта к Новому году", 30_000)
        assertNotNull(digest.view)
    }

    private fun findSearchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSearchView(view.getChildAt(it)) }
        else -> null
    }
}

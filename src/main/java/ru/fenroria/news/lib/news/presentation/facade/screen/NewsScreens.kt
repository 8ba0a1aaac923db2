/*
 * Builds Cicerone navigation targets for the news screens, with one top-level factory function per
 * destination. Functions returning FragmentScreen wrap a lambda that creates the fragment from the
 * given params, so no fragment exists until the navigator applies a router command. ActivityScreen
 * functions instead turn the Context that Cicerone passes in as it into an Intent. The functions
 * share no state and can be called in any order.
 */
package ru.fenroria.news.lib.news.presentation.facade.screen

import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.news.presentation.model.SendMistakeFragmentParams
import ru.fenroria.news.lib.news.presentation.model.details.DetailsFragmentParams
import ru.fenroria.news.lib.news.presentation.model.digest.DigestFragmentParams
import ru.fenroria.news.lib.news.presentation.ui.activity.ForumActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoViewActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoYouTubeActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.WebViewActivity
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractModularFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteModularFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoritePagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryModularFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsModularFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SearchFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment

/**
 * The lambda runs only when the navigator creates the fragment, so each navigation builds a fresh
 * SearchFragment.
 */
fun SearchScreen() = FragmentScreen {
    SearchFragment.newInstance(false)
}

/**
 * Only the record id, alias and region id reach the fragment, and any other data in
 * DetailsFragmentParams is dropped here.
 */
fun DetailsScreen(params: DetailsFragmentParams) = FragmentScreen {
    NewsDetailsFragment.newInstance(params.recordId, params.recordAlias, params.regionId)
}

fun DetailsPagerScreen(params: NewsPagerFragment.NewsPagerFragmentParams) = FragmentScreen {
    NewsPagerFragment.newInstance(params)
}

fun ForumScreen(params: WebParams) = ActivityScreen {
    ForumActivity.newIntent(it, params.link)
}

fun SendMistakeScreen(params: SendMistakeFragmentParams) = FragmentScreen {
    SendMistakeFragment.newInstance(params)
}

fun YoutubePlayerScreen(id: String) = ActivityScreen {
    VideoYouTubeActivity.newIntent(it, id)
}

fun VideoPlayerScreen(videoUrl: String) = ActivityScreen {
    VideoViewActivity.newIntent(it, videoUrl)
}

/**
 * Unlike the other activity screens, this one names no app activity: ACTION_VIEW leaves the choice
 * of handler for the URL to the system, and the Context passed in is not used.
 */
fun OuterBrowserScreen(url: String) = ActivityScreen {
    Intent(Intent.ACTION_VIEW, Uri.parse(url))
}

/**
 * With params null, the default, the argument-free newInstance is used; otherwise rubric name,
 * title and search flag are passed on. For example, DigestScreen() yields
 * DigestFragment.newInstance().
 */
fun DigestScreen(params: DigestFragmentParams? = null) = FragmentScreen {
    params
        ?.let { DigestFragment.newInstance(it.rubricName, it.title, it.isSearchTitle) }
        ?: DigestFragment.newInstance()
}

fun WebViewScreen(url: String) = ActivityScreen {
    WebViewActivity.newIntent(it, url)
}

fun HistoryScreen() = FragmentScreen {
    HistoryFragment.newInstance(false)
}

/**
 * History and favorite pager screens take the same PagerFragmentParams type, so one value can open
 * either HistoryPagerFragment or FavoritePagerFragment.
 */
fun HistoryPagerScreen(params: AbstractPagerFragment.PagerFragmentParams) = FragmentScreen {
    HistoryPagerFragment.newInstance(params)
}

fun FavoriteScreen() = FragmentScreen {
    FavoriteFragment.newInstance(false)
}

fun ListScreen(params: NewsListFragment.ListFragmentParams) = FragmentScreen {
    NewsListFragment.newInstance(params)
}

fun ModularNewsScreen(params: NewsModularFragment.ModularNewsParams) = FragmentScreen {
    NewsModularFragment.newInstance(params)
}

fun FavoritePagerScreen(params: AbstractPagerFragment.PagerFragmentParams) = FragmentScreen {
    FavoritePagerFragment.newInstance(params)
}

/**
 * ModularHistoryScreen and ModularFavoriteScreen take the same ModularParams and differ only in
 * the fragment class they build.
 */
fun ModularHistoryScreen(params: AbstractModularFragment.ModularParams) = FragmentScreen {
    HistoryModularFragment.newInstance(params)
}

fun ModularFavoriteScreen(params: AbstractModularFragment.ModularParams) = FragmentScreen {
    FavoriteModularFragment.newInstance(params)
}

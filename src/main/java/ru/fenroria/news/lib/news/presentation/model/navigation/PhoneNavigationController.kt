/*
 * Phone implementation of NavigationController that turns each transition into one screen object
 * pushed onto the router. Details open a swipeable pager when the caller supplies a list of items,
 * and a single article screen otherwise. History and favorites details always use a pager over the
 * supplied list. No state is kept between calls, so one instance can serve any number of routers.
 */
package ru.fenroria.news.lib.news.presentation.model.navigation

import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.presentation.facade.screen.DetailsPagerScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.DetailsScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.FavoritePagerScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.FavoriteScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.HistoryPagerScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.HistoryScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.ListScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.SearchScreen
import ru.fenroria.news.lib.news.presentation.model.details.DetailsFragmentParams
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentListScreen
import ru.fenroria.news.lib.profile.presentation.model.CommentListParams

internal class PhoneNavigationController : NavigationController {

    /**
     * Example: an initialList of five items with initialPosition 2 opens DetailsPagerScreen at
     * position 2, carrying the rubric, theme, tag and format filters plus the comment-screen flag.
     * An empty initialList falls back to DetailsScreen, built from newsId, newsAlias and regionId
     * alone, and the flag is then dropped.
     */
    override fun navigateToDetails(router: CustomRouter, params: DetailsParams, isNavigateFromCommentScreen: Boolean) {
        if (params.initialList.isNotEmpty()) {
            router.navigateTo(
                DetailsPagerScreen(
                    NewsPagerFragment.NewsPagerFragmentParams(
                        params.initialPosition,
                        params.initialList, params.rubric,
                        params.theme, params.tag, params.format, params.regionId,
                        isNavigateFromCommentScreen
                    )
                )
            )
        } else {
            router.navigateTo(
                DetailsScreen(
                    DetailsFragmentParams(
                        params.newsId,
                        params.newsAlias, params.regionId
                    )
                )
            )
        }
    }

    /**
     * The screen is built once and only the router call differs: replaceScreen when isReplace is
     * true, otherwise navigateTo. The eighth argument is always false here.
     */
    override fun navigateToList(router: CustomRouter, params: NavigationController.ListParams, isReplace: Boolean) {
        val screen =
            ListScreen(
                NewsListFragment.ListFragmentParams(
                params.title,
                params.rubric, params.theme, params.tag, params.format,
                params.query, params.regionId,
                false, params.themeAlias
            )
            )
        if (isReplace) {
            router.replaceScreen(screen)
        } else {
            router.navigateTo(screen)
        }
    }

    /**
     * Comments receive the whole pager context from DetailsParams, meaning the position, the list
     * and the filters, along with a fixed 0L and a fixed false. The tablet variant passes only
     * newsId and regionId.
     */
    override fun navigateToComments(router: CustomRouter, params: DetailsParams) {
        router.navigateTo(
            CommentListScreen(
                CommentListParams(
                    params.newsId,
                    0L,
                    params.regionId,
                    params.initialPosition,
                    params.initialList, params.rubric,
                    params.theme, params.tag,
                    params.format,
                    false
                )
            )
        )
    }

    /**
     * History details go straight to a pager over initialList at initialPosition; unlike
     * navigateToDetails, this does not branch on an empty list.
     */
    override fun navigateToHistoryDetails(router: CustomRouter, params: DetailsParams) {
        router.navigateTo(
            HistoryPagerScreen(
                AbstractPagerFragment.PagerFragmentParams(
                    params.initialPosition,
                    params.initialList
                )
            )
        )
    }

    override fun navigateToHistoryList(router: CustomRouter) {
        router.navigateTo(HistoryScreen())
    }

    /**
     * Builds the pager the same way as history details, but on the favorites screen.
     */
    override fun navigateToFavoriteDetails(router: CustomRouter, params: DetailsParams) {
        router.navigateTo(
            FavoritePagerScreen(
                AbstractPagerFragment.PagerFragmentParams(
                    params.initialPosition,
                    params.initialList
                )
            )
        )
    }

    override fun navigateToFavoriteList(router: CustomRouter) {
        router.navigateTo(FavoriteScreen())
    }

    override fun navigateToSearch(router: CustomRouter) {
        router.navigateTo(SearchScreen())
    }
}

/*
 * Tablet implementation of NavigationController in which news, history and favorites each open a
 * modular screen. That screen's parameters say whether it starts on a list or on one article. News
 * list and news details both build ModularNewsScreen and differ in isDetails and in which fields
 * are filled. History and favorites use default ModularParams for the list, and newsId plus
 * isDetails true for details. Comments and search open the same screens as on the phone, with
 * fewer comment parameters.
 */
package ru.fenroria.news.lib.news.presentation.model.navigation

import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.presentation.facade.screen.ModularFavoriteScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.ModularHistoryScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.ModularNewsScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.SearchScreen
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractModularFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsModularFragment
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentListScreen
import ru.fenroria.news.lib.profile.presentation.model.CommentListParams

internal class TabletNavigationController : NavigationController {

    override fun navigateToList(router: CustomRouter, params: NavigationController.ListParams, isReplace: Boolean) {
        // Lists on a tablet open the modular screen with isDetails false, so this screen cannot
        // be closed like a details pane.
        val screen =
            ModularNewsScreen(
                NewsModularFragment.ModularNewsParams(
                title = params.title,
                rubric = params.rubric, theme = params.theme, tag = params.tag,
                format = params.format,
                query = params.query, isDetails = false,
                regionId = params.regionId, themeAlias = params.themeAlias
            )
            )
        if (isReplace) {
            router.replaceScreen(screen)
        } else {
            router.navigateTo(screen)
        }
    }

    /**
     * Always pushes a modular screen with isDetails true, carrying newsId and newsAlias.
     * initialList, initialPosition and isNavigateFromCommentScreen are not read, so no pager is
     * built even when a list is supplied. Unlike navigateToList, there is no replace option.
     */
    override fun navigateToDetails(router: CustomRouter, params: DetailsParams, isNavigateFromCommentScreen: Boolean) {
        router.navigateTo(
            ModularNewsScreen(
                NewsModularFragment.ModularNewsParams(
                title = params.title,
                rubric = params.rubric, theme = params.theme, tag = params.tag,
                format = params.format,
                query = params.query, isDetails = true,
                regionId = params.regionId, newsId = params.newsId, newsAlias = params.newsAlias
            )
            )
        )
    }

    /**
     * Only newsId and regionId are passed by name, leaving every other CommentListParams field at
     * its default.
     */
    override fun navigateToComments(router: CustomRouter, params: DetailsParams) {
        router.navigateTo(
            CommentListScreen(
                CommentListParams(
                    newsId = params.newsId,
                    regionId = params.regionId
                )
            )
        )
    }

    /**
     * Only newsId is taken from params, and the history screen opens directly in details mode.
     */
    override fun navigateToHistoryDetails(router: CustomRouter, params: DetailsParams) {
        router.navigateTo(
            ModularHistoryScreen(
                AbstractModularFragment.ModularParams(newsId = params.newsId, isDetails = true)
            )
        )
    }

    /**
     * Uses the ModularParams defaults, unlike navigateToHistoryDetails, which sets newsId and
     * isDetails true.
     */
    override fun navigateToHistoryList(router: CustomRouter) {
        router.navigateTo(
            ModularHistoryScreen(
                AbstractModularFragment.ModularParams()
            )
        )
    }

    override fun navigateToFavoriteDetails(router: CustomRouter, params: DetailsParams) {
        router.navigateTo(
            ModularFavoriteScreen(
                AbstractModularFragment.ModularParams(
                    newsId = params.newsId,
                    isDetails = true
                )
            )
        )
    }

    /**
     * Same as the history list: favorites open with default ModularParams.
     */
    override fun navigateToFavoriteList(router: CustomRouter) {
        router.navigateTo(
            ModularFavoriteScreen(
                AbstractModularFragment.ModularParams()
            )
        )
    }

    override fun navigateToSearch(router: CustomRouter) {
        router.navigateTo(SearchScreen())
    }
}

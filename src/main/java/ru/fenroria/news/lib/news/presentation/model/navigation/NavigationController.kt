/*
 * Declares the screen transitions the news module offers, each taking the router to push onto.
 * getNavigationController picks the phone or tablet implementation by device type.
 */
package ru.fenroria.news.lib.news.presentation.model.navigation

import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.utils.CustomRouter

interface NavigationController {
    /**
     * Overrides inherit these default values, because Kotlin does not let an override redeclare
     * them, so callers may leave the flags out.
     */
    fun navigateToDetails(router: CustomRouter, params: DetailsParams, isNavigateFromCommentScreen: Boolean = false)
    fun navigateToList(router: CustomRouter, params: ListParams, isReplace: Boolean = false)
    fun navigateToComments(router: CustomRouter, params: DetailsParams)
    fun navigateToHistoryDetails(router: CustomRouter, params: DetailsParams)
    fun navigateToHistoryList(router: CustomRouter)
    fun navigateToFavoriteDetails(router: CustomRouter, params: DetailsParams)
    fun navigateToFavoriteList(router: CustomRouter)
    fun navigateToSearch(router: CustomRouter)

    /**
     * Only title is required; the other fields default to empty strings or region 0.
     */
    class ListParams(
        val title: String,
        val rubric: String = "", val theme: String = "", val tag: String = "",
        val format: String = "", val query: String = "", val regionId: Int = 0,
        val themeAlias: String = ""
    )
}

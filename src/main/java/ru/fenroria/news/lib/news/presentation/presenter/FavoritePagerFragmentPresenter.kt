/*
 * Drives the favorites detail pager from a starting position and id list. Its page loader reuses
 * the favorites interactor and maps each loaded page of news to its ids, keeping the order of the
 * favorites list.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor
import ru.fenroria.news.lib.news.presentation.view.NewsPagerView

@InjectViewState
open class FavoritePagerFragmentPresenter(initialPosition: Int, initialList: List<Long>, getFavoriteInteractor: GetFavoriteInteractor, router: CustomRouter) : AbstractPagerPresenter<NewsPagerView>(initialPosition, router, initialList, { elementsPerPage, offset ->
    getFavoriteInteractor.loadFavorite(elementsPerPage, offset).map { newsList -> newsList.map { it.id } }
})

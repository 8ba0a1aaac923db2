/*
 * Returns a new GalleryFragmentView$$State on each call, so every presenter keeps its own list of
 * replayed commands.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`GalleryFragmentView$$State`

/**
 * Gives Moxy a new view state for each GalleryFragmentPresenter it creates.
 */
class `GalleryFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `GalleryFragmentView$$State`()
}

/*
 * Returns a new DigestPhotoFragmentView$$State on each call, so every presenter keeps its own list
 * of view commands to replay.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`DigestPhotoFragmentView$$State`

/**
 * Gives Moxy a new view state for each DigestPhotoFragmentPresenter it creates.
 */
class `DigestPhotoFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `DigestPhotoFragmentView$$State`()
}

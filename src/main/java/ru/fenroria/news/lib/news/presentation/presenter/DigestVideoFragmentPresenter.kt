/*
 * Loads one VideoOfTheDayBundle when the view first attaches and passes it to the view. A loading
 * error is swallowed, so the view then gets no videos. A back press is forwarded to the view and
 * reported as handled.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.interactor.GetVideoBundleInteractor
import ru.fenroria.news.lib.news.presentation.view.DigestVideoFragmentView

@InjectViewState
class DigestVideoFragmentPresenter constructor(
    private val getVideoBundleInteractor: GetVideoBundleInteractor
) : BasePresenter<DigestVideoFragmentView>() {

    private var videoBundle: VideoOfTheDayBundle? = null

    private fun loadGallery() {
        // The subscription is passed to addToComposite together with the presenter's other
        // subscriptions.
        addToComposite(getVideoBundleInteractor.execute().subscribe({ galleria ->
            videoBundle = galleria
            viewState.setVideos(videoBundle!!)
        }, {
            // loading errors are ignored
        }))
    }

    fun onBackClicked(): Boolean {
        viewState.goBack()
        // Returning true reports the back press as handled.
        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadGallery()
    }

}

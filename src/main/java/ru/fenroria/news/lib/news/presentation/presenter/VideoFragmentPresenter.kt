/*
 * Loads the video shorts bundle once, when the first view attaches, caches it and passes it to the
 * view. The subscription is handed to the base presenter through addToComposite.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle
import ru.fenroria.news.lib.news.domain.interactor.GetVideoShortsBundleInteractor
import ru.fenroria.news.lib.news.presentation.view.VideoFragmentView

@InjectViewState
class VideoFragmentPresenter(
    private val getVideoBundleInteractor: GetVideoShortsBundleInteractor
) : BasePresenter<VideoFragmentView>() {
    private var videoBundle: VideoShortsBundle? = null

    private fun loadGallery() {
        getVideoBundleInteractor
            .execute()
            .subscribe(
                { videosBundle ->
                    videoBundle = videosBundle
                    viewState.setVideos(videoBundle!!)
                },
                // loading errors are ignored
                { }
            ).also {
                addToComposite(it)
            }
    }

    /**
     * Asks the view to go back and always reports the back press as handled.
     */
    fun onBackClicked():Boolean {
        viewState.goBack()
        return true
    }

    /**
     * Moxy calls this once per presenter, so views attached later do not trigger another load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadGallery()
    }
}

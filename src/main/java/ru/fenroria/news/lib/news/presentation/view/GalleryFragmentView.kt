package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation

/**
 * Every method defaults to AddToEndSingleStrategy, so only the latest call of each method is kept
 * and replayed when a view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GalleryFragmentView : MvpView {

    fun setPhotos(galleryBundle: GalleryBundle)

    fun updateInformation(photoInfo: PhotoInformation)

    fun showPage(position: Int)

    fun hideSystemUI()

    /**
     * Each call flips the system UI relative to its current state, so every call is replayed in
     * order on a fresh view.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun toggleSystemUI()

    fun updateElementsVisibility(isVisible: Boolean)

    /**
     * Navigation must run once; replaying it on reattach would leave the screen again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()
}

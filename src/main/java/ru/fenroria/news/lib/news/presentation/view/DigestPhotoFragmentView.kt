package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation

/**
 * Methods without an annotation inherit AddToEndSingleStrategy, so only the latest call of each
 * survives for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DigestPhotoFragmentView : MvpView {
    /**
     * goBack runs once for the attached views and is never replayed. A re-attached view therefore
     * does not navigate back again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()
    fun setPhotos(photoBundle: PhotoOfTheDayBundle)
    /**
     * Every toggleSystemUI call is replayed on attach, in order, because each call flips
     * state relative to the view's current state rather than setting it.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun toggleSystemUI()
    fun hideSystemUI()
    fun updateElementsVisibility(isVisible: Boolean)
    fun showPage(position: Int)
    fun updateInformation(photoInfo: PhotoInformation)
}

/*
 * Drives a paged photo-of-the-day viewer. On first attach it applies the current visibility state,
 * loads one PhotoOfTheDayBundle, keeps it with its start index and photo count, and tells the view
 * which photos to show, which page to open and what caption to display. Page changes move
 * currentPosition and rebuild the caption from the stored bundle. Visibility is tracked by
 * isUiVisible and isHidedManually, so showMeta only reverses a hide made through hideMeta. Link
 * taps go to LinkResolveLogic.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.interactor.GetPhotoBundleInteractor
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation
import ru.fenroria.news.lib.news.presentation.model.logic.LinkResolveLogic
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.view.DigestPhotoFragmentView

@InjectViewState
class DigestPhotoFragmentPresenter constructor(
    private val getPhotoBundleInteractor: GetPhotoBundleInteractor,
    router: CustomRouter,
    navigationController: NavigationController,
    resolveNewsLinkInteractor: ResolveNewsLinkInteractor
) : BasePresenter<DigestPhotoFragmentView>() {

    private var photoBundle: PhotoOfTheDayBundle? = null
    private var totalNumber: Int = 0
    /**
     * Stays -1 until the bundle arrives, then holds the index that createPhotoInfo reads from
     * photoList.
     */
    var currentPosition: Int = -1
    private var isUiVisible: Boolean = true
    private val linkResolveLogic = LinkResolveLogic(resolveNewsLinkInteractor, router, navigationController)

    /**
     * Set only in hideMeta, so a hide made by calling switchMetaVisibility directly is not undone
     * by showMeta.
     */
    var isHidedManually = false

    private fun createPhotoInfo(): PhotoInformation {

        val title = photoBundle?.photoList?.get(currentPosition)?.image?.imageTitle ?: ""
        val author = photoBundle?.photoList?.get(currentPosition)?.image?.author ?: ""
        val url = photoBundle?.photoList?.get(currentPosition)?.url ?: ""

        // A title equal to the author is blanked: title "Smith" with author "Smith" sends an empty
        // title and author "Smith".
        return PhotoInformation(
            photoBundle?.photoList?.get(currentPosition)?.header ?: "",
            currentPosition,
            totalNumber,
            if(title == author) "" else title,
            author,
            url
        )
    }

    fun hideMeta() {
        if(isUiVisible) {
            switchMetaVisibility()
            isHidedManually = true
        }
    }

    fun onBackClicked(): Boolean {
        viewState.goBack()
        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The system UI is hidden here only when isUiVisible is already false.
        if (!isUiVisible)
            viewState.hideSystemUI()
        viewState.updateElementsVisibility(isUiVisible)

        addToComposite(getPhotoBundleInteractor.execute().subscribe({ galleria ->
            photoBundle = galleria
            currentPosition = galleria.currentPosition
            // A null photo list gives a total of 0.
            totalNumber = galleria.photoList?.size ?: 0
            viewState.setPhotos(photoBundle!!)
            // The page is opened before the caption is built, and both use the bundle's start
            // index.
            viewState.showPage(galleria.currentPosition)
            viewState.updateInformation(createPhotoInfo())
        }, {
            // loading errors are ignored
        }))
    }

    fun onLinkClicked(link: String) {
        // The second argument is always an empty string here.
        linkResolveLogic.resolveLink(link, "")
    }

    fun onPageSelected(newPage: Int) {
        currentPosition = newPage
        viewState.updateInformation(createPhotoInfo())
        viewState.showPage(newPage)
    }

    fun showMeta() {
        if(!isUiVisible && isHidedManually) {
            switchMetaVisibility()
            isHidedManually = false
        }
    }

    fun switchMetaVisibility() {
        // The flag is flipped first so that updateElementsVisibility receives the new state.
        isUiVisible = !isUiVisible
        viewState.toggleSystemUI()
        viewState.updateElementsVisibility(isUiVisible)
    }
}

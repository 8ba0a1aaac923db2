/*
 * Runs a full-screen photo gallery. It loads one GalleryBundle, stores it, and pushes its photos,
 * start page and caption to the view. Page changes update currentPosition and rebuild the caption
 * from the stored bundle. A visibility flag keeps the system UI and the on-screen elements
 * switched together. Link taps go to LinkResolveLogic.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.interactor.GetGalleryListInteractor
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation
import ru.fenroria.news.lib.news.presentation.model.logic.LinkResolveLogic
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.view.GalleryFragmentView

@InjectViewState
class GalleryFragmentPresenter(private val getGalleryListInteractor: GetGalleryListInteractor, router : CustomRouter,
                               navigationController: NavigationController,
                               resolveNewsLinkInteractor: ResolveNewsLinkInteractor) : BasePresenter<GalleryFragmentView>() {

    private val linkResolveLogic = LinkResolveLogic(resolveNewsLinkInteractor, router, navigationController)

    private var isUiVisible = true

    /**
     * Holds -1 until the bundle loads and then follows the selected page.
     */
    var currentPosition = -1

    /**
     * Set only by hideMeta and cleared by showMeta, so showMeta undoes only hides that hideMeta
     * made.
     */
    var isHidedManually = false

    private var totalNumber : Int = 0

    /**
     * Null until loadGallery succeeds, and onPageSelected skips the caption update while it is
     * null.
     */
    private var galleryBundle : GalleryBundle? = null

    private fun loadGallery() {
        addToComposite(getGalleryListInteractor.execute().subscribe({
            galleryBundle = it
            currentPosition = it.currentPosition
            totalNumber = it.imageList.size
            viewState.setPhotos(it)
            viewState.showPage(it.currentPosition)
            viewState.updateInformation(createPhotoInfo(it))
        }, { }))
    }

    /**
     * Always returns true after asking the view to go back.
     */
    fun onBackClicked(): Boolean {
        viewState.goBack()
        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // isUiVisible survives re-attaches of the same presenter, so a hidden state is restored
        // before the elements are updated.
        if (!isUiVisible) viewState.hideSystemUI()

        viewState.updateElementsVisibility(isUiVisible)
        loadGallery()
    }

    private fun createPhotoInfo(galleryBundle: GalleryBundle): PhotoInformation {
        // A position at or past the end of the image list gives an empty title and author instead
        // of an index error.
        val text = if (galleryBundle.imageList.size>currentPosition) galleryBundle.imageList[currentPosition].imageTitle ?: "" else ""
        val author = if (galleryBundle.imageList.size>currentPosition) galleryBundle.imageList[currentPosition].author ?: "" else ""


        return PhotoInformation(
            headerText = "",
            position = currentPosition,
            totalNumber = totalNumber,
            title = if (text == author) "" else text,
            author = author
        )
    }

    fun onLinkClicked(link:String) {
        linkResolveLogic.resolveLink(link, "")
    }

    fun onPageSelected(position: Int) {
        currentPosition = position
        viewState.showPage(position)

        galleryBundle?.let {
            viewState.updateInformation(createPhotoInfo(it))
        }
    }

    fun switchMetaVisibility() {
        // The flag, the system UI and the element visibility are flipped together so they stay in
        // step.
        isUiVisible = !isUiVisible
        viewState.toggleSystemUI()
        viewState.updateElementsVisibility(isUiVisible)
    }

    fun hideMeta() {
        // Does nothing if the UI is already hidden, which leaves isHidedManually unchanged.
        if (isUiVisible) {
            switchMetaVisibility()
            isHidedManually = true
        }
    }

    fun showMeta() {
        if (!isUiVisible && isHidedManually) {
            switchMetaVisibility()
            isHidedManually = false
        }
    }


}

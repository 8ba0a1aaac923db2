/*
 * Full-screen photo-of-the-day gallery in Moxy's MVP pattern. The presenter is built from the
 * injected interactors and router, and it drives the view methods, which pass photos, page changes
 * and meta visibility to a GalleryViewHolder and the app bar. User input goes back to the
 * presenter: gallery taps, page swipes and drag gestures reported by the host activity. Choosing a
 * link in the gallery starts an analytics lookup and finishes the activity with that URL as its
 * result.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.SharedElementCallback

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.logShare
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.interfaces.DragObserver
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.shareImage
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.interactor.GetPhotoBundleInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.presenter.DigestPhotoFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.widget.GalleryViewHolder
import ru.fenroria.news.lib.news.presentation.utils.hideSystemUI
import ru.fenroria.news.lib.news.presentation.utils.toggleSystemUI
import ru.fenroria.news.lib.news.presentation.view.DigestPhotoFragmentView

class DigestPhotoFragment : BaseFragment(), DigestPhotoFragmentView {

    companion object {
        /**
         * Sets no arguments bundle, so what the screen shows comes only from the presenter.
         */
        fun newInstance(): DigestPhotoFragment {
            return DigestPhotoFragment()
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_digest_gallery

    /**
     * View references stay null until onViewCreated finds them, so callers use safe calls on them.
     */
    var appBar: AppBarLayout? = null

    /**
     * Created in initDragListener and kept here, so the observer's listener object stays reachable
     * from the fragment.
     */
    var dragListener: DragObserver.Listener? = null

    var fragmentLayout: FrameLayout? = null
    var header: TextView? = null
    var photoDataFrame: ConstraintLayout? = null

    @Inject lateinit var getPhotoInteractor: GetPhotoBundleInteractor
    @Inject lateinit var resolveLinkInteractor: ResolveNewsLinkInteractor
    @Inject lateinit var sharedElementObserver: SharedElementObserver
    @Inject lateinit var router: CustomRouter
    @Inject lateinit var resolveNewsLinkInteractor: ResolveNewsLinkInteractor

    /**
     * Filled by the generated binder through provideGalleryFragmentPresenter, not by the Dagger
     * component.
     */
    @InjectPresenter lateinit var presenter: DigestPhotoFragmentPresenter

    /**
     * Holds the link-resolution subscription, which disposes itself from inside its own callbacks.
     */
    private var disposable: Disposable? = null

    /**
     * Assigned in initGallery during onViewCreated; a view method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleryViewHolder: GalleryViewHolder

    /**
     * Set only when the host context implements DragObserver; otherwise drag gestures never reach
     * the presenter.
     */
    private var dragObserver: DragObserver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DragObserver) {
            dragObserver = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // presenter provider reads them.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.share_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDetach() {
        // Drops the reference to the host so the detached fragment no longer points at it.
        dragObserver = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and share return the presenter's or sharePhoto's Boolean, which tells the framework
        // whether the item was consumed.
        return when (item.itemId) {
            android.R.id.home -> presenter.onBackClicked()
            R.id.share -> sharePhoto()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the share item never appears.
        setHasOptionsMenu(true)

        header = view.findViewById(R.id.header)
        fragmentLayout = view.findViewById(R.id.fragmentLayout)
        appBar = view.findViewById(R.id.appBar)
        photoDataFrame = view.findViewById(R.id.photoDataFrame)

        // header must already be found here, because initToolbar attaches its click listener and a
        // null header silently gets none.
        initToolbar(view)
        initGallery(view)
        initDragListener()
    }

    @ProvidePresenter
    fun provideGalleryFragmentPresenter(): DigestPhotoFragmentPresenter {
        val router = router
        // requireContext throws if the fragment is not attached when Moxy asks for the presenter.
        val navigationController = requireContext().getNavigationController()
        return DigestPhotoFragmentPresenter(
            getPhotoInteractor, router,
            navigationController, resolveNewsLinkInteractor)
    }

    override fun setPhotos(photoBundle: PhotoOfTheDayBundle) {
        // A null photo list leaves the gallery untouched; an empty list is passed on as empty.
        val photoList = photoBundle.photoList ?: return
        val detailsPhotoItems = ArrayList<DetailsPhotoItem>()
        for (photo in photoList) {
            detailsPhotoItems.add(photo.image)
        }
        galleryViewHolder.setPhotos(detailsPhotoItems, photoBundle.thumbnailUrl, photoBundle.currentPosition)
    }

    override fun showPage(position: Int) {
        galleryViewHolder.showPage(position)
        // Re-registered on every page change so that the return transition targets the photo now
        // on screen.
        handleSharedElementChange(position)
    }

    override fun toggleSystemUI() {
        activity?.toggleSystemUI()
    }

    override fun updateElementsVisibility(isVisible: Boolean) {
        appBar?.visible(isVisible)
        photoDataFrame?.visible(isVisible)
    }

    override fun updateInformation(photoInfo: PhotoInformation) {
        header?.let { setTextViewHTML(it, photoInfo.headerText, null) }
        galleryViewHolder.updateInformation(photoInfo)
    }

    override fun hideSystemUI() {
        activity?.hideSystemUI()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    private fun finishWithResult(targetUrl: String) {
        logEvent(targetUrl)
        val intent = Intent()
        // Whoever receives this result must read the URL with this exact key.
        intent.putExtra("extra target url", targetUrl)
        // logEvent only starts an asynchronous lookup, and the activity finishes without waiting
        // for it.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finishAfterTransition()
    }

    private fun handleSharedElementChange(position: Int) {
        activity?.setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                // Page views are tagged with their Int position. If none matches, the default
                // mapping is kept.
                val view = galleryViewHolder.viewGroup.findViewWithTag<View>(position) ?: return
                // Only the first transition name is remapped, to the current page's view.
                if (names.isNotEmpty()) {
                    sharedElements.put(names[0], view)
                }
            }
        })
    }

    private fun initDragListener() {
        dragListener = object : DragObserver.Listener {
            // Dismissal is ignored here; only the start and end of a drag toggle the meta.
            override fun onDragDismissed() {}

            override fun onDragEnded() {
                presenter.showMeta()
            }

            override fun onDragStarted() {
                presenter.hideMeta()
            }
        }
        // Non-null because it was assigned just above. With no observer, the listener is built but
        // never registered.
        dragObserver?.setDragListener(dragListener!!)
    }

    private fun initGallery(view: View) {
        // Glide.with(this) ties image requests to this fragment's lifecycle.
        val requestManager = Glide.with(this)
        // The lambdas send a tap to the meta toggle, a page selection to the presenter, and a
        // chosen link URL to finishWithResult.
        galleryViewHolder = GalleryViewHolder(view, requestManager,
            sharedElementObserver,
            { presenter.switchMetaVisibility() },
            { position -> presenter.onPageSelected(position) },
            { url -> finishWithResult(url) })
    }

    private fun initToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).run {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setLogo(R.drawable.app_small_logo_light)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        header?.setOnClickListener { presenter.switchMetaVisibility() }
    }

    private fun logEvent(url: String) {
        val single = resolveLinkInteractor.resolveLink(url)
        // Only links resolved to a details screen, by current or old id, log the transition event.
        // Both outcomes dispose the subscription.
        disposable = single.subscribe({ resolvedLink ->
            if ((resolvedLink is DetailsResolvedLink) ||
                resolvedLink is DetailsByOldIdResolvedLink
            ) {
                logCustomEvent(TransitionToDetailsEvent(From.PhotoOfDay))
            }
            disposable?.dispose()
        }, {
            "failed to resolve link: $it"
            disposable?.dispose()
        })
    }

    private fun sharePhoto(): Boolean {
        // Returns false when the gallery has no image file for the presenter's current position,
        // so the menu event is reported as not consumed.
        val imageFile = galleryViewHolder.getImageFileFor(presenter.currentPosition) ?: return false
        context?.let { shareImage(it, imageFile) }
        logShare("", ShareContentName.PHOTO_OF_THE_DAY)
        return true
    }
}

/*
 * Shows a swipeable photo gallery whose state lives in a GalleryFragmentPresenter, while this
 * fragment only wires up views and forwards events. Dependencies are injected from the activity's
 * component in onCreate, and the presenter is built from them. onViewCreated finds the views,
 * installs the toolbar, wraps pagerFrame in a GalleryViewHolder and registers drag callbacks.
 * Page, click and drag events go to the presenter, which calls back through the
 * GalleryFragmentView methods to fill pages, switch pages, update captions and show or hide the
 * chrome. The share action reads the presenter's current position to pick the image file.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.SharedElementCallback
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.analytics.logShare
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.interfaces.DragObserver
import ru.fenroria.news.lib.core.interfaces.DragObserver.Listener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.shareImage
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.domain.interactor.GetGalleryListInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.digest.PhotoInformation
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.presenter.GalleryFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.widget.GalleryViewHolder
import ru.fenroria.news.lib.news.presentation.utils.hideSystemUI
import ru.fenroria.news.lib.news.presentation.utils.toggleSystemUI
import ru.fenroria.news.lib.news.presentation.view.GalleryFragmentView

class GalleryFragment : BaseFragment(), GalleryFragmentView {
	companion object {
		fun newInstance(): GalleryFragment {
			return GalleryFragment()
		}
	}

	/**
	 * Injected in onCreate and passed to GalleryViewHolder, which uses it during shared-element
	 * transitions.
	 */
	@Inject
	lateinit var sharedElementObserver: SharedElementObserver

	@Inject
	lateinit var getGalleryListInteractor: GetGalleryListInteractor

	@Inject
	lateinit var router: CustomRouter

	@Inject
	lateinit var resolveNewsLinkInteractor: ResolveNewsLinkInteractor

	@InjectPresenter
	lateinit var presenter: GalleryFragmentPresenter

	override val layoutRes = R.layout.fragment_gallery

	/**
	 * Stays null until onViewCreated, so every use goes through a safe call.
	 */
	var pagerFrame: FrameLayout? = null
	var appBar: AppBarLayout? = null
	var photoDataFrame: ConstraintLayout? = null

	var dragListener: Listener? = null
	private var dragObserver: DragObserver? = null

	private lateinit var galleryViewHolder: GalleryViewHolder

	/**
	 * Drag start hides the photo metadata and drag end shows it again; a dismissal does nothing
	 * here.
	 */
	private fun initDragListener() {

		dragListener = object : Listener {
			override fun onDragDismissed() {
			}

			override fun onDragStarted() {
				presenter.hideMeta()
			}

			override fun onDragEnded() {
				presenter.showMeta()
			}
		}
		// dragObserver is set in onAttach only when the host context implements DragObserver, so
		// otherwise no listener is registered.
		dragObserver?.setDragListener(dragListener!!)
	}

	/**
	 * Replaces the activity's enter callback on every page change, so the shared-element mapping
	 * follows the page currently shown.
	 */
	private fun handleSharedElementChange(position: Int) {
		activity?.setEnterSharedElementCallback(object : SharedElementCallback() {
			override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
				// Pages are looked up by a tag equal to their position; if no view has that tag,
				// the mapping is left unchanged.
				val selectedView = pagerFrame?.findViewWithTag<View>(position) ?: return
				if (names.isNotEmpty()) {
					sharedElements.put(names[0], selectedView)
				}
			}
		})
	}

	override fun onDestroyView() {
		// Cleared with the view, while dragObserver lives until onDetach, mirroring where each one
		// is set.
		dragListener = null
		super.onDestroyView()
	}

	override fun onDetach() {
		dragObserver = null
		super.onDetach()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before the superclass's onCreate, so the fields are set before anything
		// there or the presenter provider reads them.
		activity?.getComponent()?.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is DragObserver) {
			dragObserver = context
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.share_menu, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The result of each branch becomes the menu handler's return value.
			android.R.id.home -> presenter.onBackClicked()
			R.id.share -> sharePhoto()
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		appBar = view.findViewById(R.id.appBar)
		photoDataFrame = view.findViewById(R.id.photoDataFrame)
		setHasOptionsMenu(true)
		initToolbar(view)
		initGallery(view)
		initDragListener()
	}

	private fun initToolbar(view: View) {
		val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
		(activity as AppCompatActivity).setSupportActionBar(toolbar)
		val actionBar = (activity as AppCompatActivity).supportActionBar
		actionBar?.setDisplayHomeAsUpEnabled(true)
	}

	private fun initGallery(view: View) {
		pagerFrame = view.findViewById(R.id.pagerFrame)
		// galleryViewHolder is lateinit and is only assigned when pagerFrame is found, so
		// setPhotos, showPage, updateInformation and sharePhoto need that to have happened. Photo
		// taps toggle the metadata, and page swipes report the new position.
		pagerFrame?.let {
			galleryViewHolder =
				GalleryViewHolder(
					pagerFrame = it,
					requestManager = Glide.with(this),
					sharedElementObserver = sharedElementObserver,
					onPhotoClick = { presenter.switchMetaVisibility() },
					onPageSelected = { presenter.onPageSelected(it) }
				)

		}

	}

	@ProvidePresenter
	fun provideGalleryFragmentPresenter(): GalleryFragmentPresenter {
		// requireContext throws if the fragment is not attached when the presenter is created.
		return GalleryFragmentPresenter(
			getGalleryListInteractor = getGalleryListInteractor,
			router = router,
			navigationController = requireContext().getNavigationController(),
			resolveNewsLinkInteractor = resolveNewsLinkInteractor
		)
	}

	override fun hideSystemUI() {
		activity?.hideSystemUI()
	}

	override fun toggleSystemUI() {
		activity?.toggleSystemUI()
	}

	override fun goBack() {
		activity?.onBackPressed()
	}

	override fun updateElementsVisibility(isVisible: Boolean) {
		appBar?.visible(isVisible)
		photoDataFrame?.visible(isVisible)
	}

	override fun setPhotos(galleryBundle: GalleryBundle) {
		galleryViewHolder.setPhotos(
			galleryBundle.imageList,
			galleryBundle.thumbnailUrl,
			galleryBundle.currentPosition
		)
	}

	override fun updateInformation(photoInfo: PhotoInformation) {
		galleryViewHolder.updateInformation(photoInfo)
	}

	/**
	 * For example, showPage(3) moves the pager to page 3 and maps the returning transition to the
	 * view tagged 3.
	 */
	override fun showPage(position: Int) {
		galleryViewHolder.showPage(position)
		handleSharedElementChange(position)
	}

	private fun sharePhoto(): Boolean {
		// Returns false when no file exists for the current position, so the menu item is reported
		// as unhandled.
		val image = galleryViewHolder.getImageFileFor(presenter.currentPosition)
			?: return false
		context?.let {
			it.shareImage(image)
			logShare("", ShareContentName.PHOTO_OF_THE_DAY)
		}
		return true
	}
}

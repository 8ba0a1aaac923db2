/*
 * Hosts the feedback form for subclasses that decide the title, back behaviour, how messages are
 * shown and where a finished form is uploaded. The FeedbackView packs the text fields and calls
 * back postFeedback or showError; this fragment adds the gallery's photo paths and hands the
 * result to uploadFeedback. Photos are picked through MediaProvider, return through
 * onActivityResult and the permission callback, and are added in onGetImage; MediaProvider's state
 * is saved and restored across recreation. Callers fill drafts with setFormData, empty the form
 * with clearForm and report results with showResultMessage, and the send button is ignored while
 * the swipe-refresh indicator is refreshing.
 */
package ru.fenroria.news.lib.support.presentation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import javax.inject.Inject
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.mediaprovider.IErrorHandler
import ru.fenroria.news.lib.core.mediaprovider.IPhotoReceiver
import ru.fenroria.news.lib.core.mediaprovider.MediaProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.MediaReceiver
import ru.fenroria.news.lib.core.utils.parseAttachedMedia
import ru.fenroria.news.lib.support.R
import ru.fenroria.news.lib.support.presentation.model.FormData
import ru.fenroria.news.lib.support.presentation.model.FormStorage
import ru.fenroria.news.lib.support.presentation.widget.FeedbackView
import ru.fenroria.news.lib.support.presentation.widget.gallery.IGalleryItem
import ru.fenroria.news.lib.support.presentation.widget.gallery.LinearGalleryAddingItemView
import ru.fenroria.news.lib.support.presentation.widget.gallery.PhotoAddingItem
import ru.fenroria.news.lib.support.presentation.widget.gallery.StateGalleryItem

/**
 * Form screen shared by "send news to the editors" and "write to support": contact, text and
 * photo attachments, a send button, and the draft kept in the FormStorage by the presenters.
 */
abstract class FeedbackFragment : BaseFragment(), BackButtonListener,
    FeedbackView.PostFeedbackExecutor, FeedbackView.ErrorHandler, IPhotoReceiver, IErrorHandler {

    @Inject
    lateinit var formStorage: FormStorage

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    /**
     * Set in onAttach from the activity or parent fragment that provides navigation, before Moxy
     * creates the presenter in onCreate.
     */
    lateinit var router: CustomRouter

    override val layoutRes = R.layout.fragment_feedback

    /**
     * Protected so subclasses can show sending progress on it; null while no view exists.
     */
    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Null before onViewCreated and after onDestroyView; every use goes through a null check, so
     * calls at those times do nothing or yield an empty form.
     */
    private var feedbackView: FeedbackView? = null
    /**
     * Created in onCreate and kept across view recreation; its state survives fragment recreation
     * through onSaveInstanceState.
     */
    private lateinit var mediaProvider: MediaProvider

    abstract fun getToolbarTitle(): String

    abstract fun onBackClicked(): Boolean

    /**
     * Called with valid form data when the user sends the form.
     */
    abstract fun uploadFeedback(data: FormData)

    abstract fun showMessage(string: String)

    /**
     * The form as it stands: contact, text and the paths of the attached photos.
     */
    val formData: FormData
        get() = feedbackView?.let { view ->
            view.getFeedbackData().also { data ->
                data.photos = view.gallery.items()
                    .filter { it.getType() == IGalleryItem.PHOTO_ITEM }
                    .mapNotNull { it.getPath() }
            }
        } ?: FormData()

    /**
     * Takes the router from the activity first and only then from the parent fragment; if neither
     * provides navigation, router stays uninitialised and reading it throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            context is NavigationProvider -> router = context.provideRouter()
            parentFragment is NavigationProvider -> router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider gets this fragment as photo and error receiver before its saved state is
        // restored; on a first start, or when the key is absent, null is passed.
        mediaProvider = MediaProvider(this)
        mediaProvider.setPhotoReceiver(this)
        mediaProvider.setErrorHandler(this)
        mediaProvider.setState(savedInstanceState?.getBundle(MEDIA_PROVIDER_STATE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // The indicator only shows a running send; pulling does not reload anything.
            isEnabled = false
        }
        feedbackView = view.findViewById<FeedbackView>(R.id.feedbackView).also {
            it.postFeedbackExecutor = this
            it.errorHandler = this
            // The adding tile opens the photo picker through MediaProvider; the pick result is
            // handled in onActivityResult.
            it.gallery.addAddingItem(
                PhotoAddingItem(0, getString(R.string.add_photo), object : LinearGalleryAddingItemView.OnAddClickListener {
                    override fun onClick() {
                        mediaProvider.pickPhoto()
                    }
                })
            )
        }
        view.findViewById<View>(R.id.sendButton).setOnClickListener {
            // Comparing with true treats a missing indicator as not refreshing, so the form posts
            // when the indicator is null and is ignored while it is refreshing, which prevents a
            // second send during an upload.
            if (swipeRefreshLayout?.isRefreshing != true) {
                feedbackView?.postFeedback()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        bottomNavigationController.startListeningKeyboard(true)
    }

    override fun onStop() {
        super.onStop()
        bottomNavigationController.startListeningKeyboard(false)
        // Leaving the screen shows the bottom bar again so this screen never leaves it hidden.
        bottomNavigationController.showBottomNavigationBar(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views die here while the fragment lives on; dropping the references keeps later
        // callbacks from touching views no longer shown.
        feedbackView = null
        swipeRefreshLayout = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(MEDIA_PROVIDER_STATE, mediaProvider.state)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A gallery pick is parsed only on success; each uri it yields is handed to
            // MediaProvider.
            MediaProvider.PHOTO_GALLERY_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                parseAttachedMedia(data, object : MediaReceiver {
                    override fun result(uri: Uri) {
                        mediaProvider.setPhotoObject(uri)
                    }
                })
            }
            MediaProvider.PHOTO_CAMERA_REQUEST_CODE ->
                mediaProvider.notifyCameraPhotoReceived(resultCode == Activity.RESULT_OK)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The permission names are not passed on; MediaProvider gets only the request code and
        // grant results.
        mediaProvider.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun postFeedback(data: FormData) {
        // The photos in FeedbackView's data are replaced with the gallery's current photo paths,
        // read through formData, before uploading.
        uploadFeedback(data.also { it.photos = formData.photos })
    }

    override fun showError(message: String) {
        showMessage(message)
    }

    override fun onCatchError(er_text_message: Int) {
        // The error arrives as a string resource id and is shown through the subclass's
        // showMessage.
        showMessage(getString(er_text_message))
    }

    /**
     * A picked or shot photo joins the gallery once; a missing file is ignored.
     */
    override fun onGetImage(path: String?) {
        // Checks run in this order: no view, no path or a missing file drop the photo silently,
        // while a path already in the gallery only shows a message; picking /a.jpg twice adds it
        // once.
        val gallery = feedbackView?.gallery ?: return
        if (path == null || !File(path).exists()) return
        if (gallery.items().any { it.getPath() == path }) {
            showMessage(getString(R.string.photo_already_added))
            return
        }
        gallery.addItem(GalleryPhotoItem(path))
    }

    /**
     * The stored draft comes once the profile has loaded, which may be after the user has begun:
     * it only fills the fields still empty and adds its photos, so nothing typed or picked is lost.
     */
    fun setFormData(formData: FormData) {
        feedbackView?.let { view ->
            view.setFeedbackData(formData)
            // Example: draft photos [a, b], with a already shown and b on disk, adds only b; a
            // draft photo whose file is gone is skipped.
            val shown = view.gallery.items().mapNotNull { it.getPath() }
            formData.photos.filter { it !in shown && File(it).exists() }.forEach { view.gallery.addItem(GalleryPhotoItem(it)) }
        }
    }

    fun clearForm() {
        feedbackView?.reset()
    }

    fun showResultMessage(message: String, isSuccess: Boolean) {
        // requireContext throws if the fragment is detached, so this must be called while
        // attached.
        AlertDialog.Builder(requireContext())
            .setTitle(if (isSuccess) R.string.send_success_title else R.string.send_failed_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun initToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getToolbarTitle()
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackClicked() }
    }

    /**
     * A photo attachment shown in the form's gallery, decoded down to the cell size.
     */
    private inner class GalleryPhotoItem(private val path: String) : StateGalleryItem() {

        override fun getBitmap(): Bitmap? {
            val size = resources.getDimensionPixelSize(R.dimen.gallery_item_size)
            // The first decode reads only the image size into bounds, without allocating pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            // Doubling finds the largest power-of-two sample that keeps both sides at least the
            // cell size. Example: 4000x3000 with a 200 px cell: 2 gives 2000x1500, 4 gives
            // 1000x750, 8 gives 500x375, and 16 would give 250x187 with 187 below 200, so 8 is
            // used.
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
                sample *= 2
            }
            // Returns null when the file cannot be decoded.
            return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        }

        override fun getErrorDrawable(): Drawable? =
            ContextCompat.getDrawable(requireContext(), android.R.drawable.stat_notify_error)

        override fun onErrorViewClicked() {
            // Tapping a failed item's error view removes that item from the gallery.
            feedbackView?.gallery?.removeItem(this)
        }

        override fun getPath(): String = path

        override fun getType(): Int = IGalleryItem.PHOTO_ITEM
    }

    companion object {
        /**
         * Bundle key for MediaProvider's saved state, written in onSaveInstanceState and read in
         * onCreate.
         */
        private const val MEDIA_PROVIDER_STATE = "media_provider_state"
    }
}

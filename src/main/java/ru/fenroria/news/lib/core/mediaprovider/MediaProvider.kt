/*
 * Lets a fragment get a photo or video from the camera or a gallery picker and hands the resulting
 * file path to a registered receiver. pickPhoto first checks the storage or media permission and
 * asks for it if needed; when the grant arrives, onRequestPermissionsResult calls pickPhoto again.
 * pickPhoto then offers a gallery or camera chooser. For the camera, a timestamped file is created
 * in a public folder and its path is kept in currentPath before the capture starts. The overridden
 * notify and set methods take the results back, and state and setState carry currentPath across
 * recreation.
 */
package ru.fenroria.news.lib.core.mediaprovider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.utils.getPath

class MediaProvider(private val fragment: Fragment) : IVideoEditor, IPhotoEditor {

    interface OnPermissionGrantedCallback {
        fun onPermissionGranted()
    }

    private var customRequestCode = -1
    private var customRequestCallback: OnPermissionGrantedCallback? = null
    /**
     * Absolute path of the latest camera output file; requestCamera sets it and the notify methods
     * and updateAndroidGallery read it.
     */
    private var currentPath: String? = null
    private var errorHandler: IErrorHandler? = null
    /**
     * Subfolder name created under the public Pictures or Movies directory for camera captures.
     */
    private var galleryName = "feedback_gallery"
    private var itemLayoutResId = android.R.layout.select_dialog_item
    private var photoReceiver: IPhotoReceiver? = null
    private var videoReceiver: IVideoReceiver? = null

    private val context: Context?
        get() = this.fragment.context

    /**
     * From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES is checked; before that,
     * WRITE_EXTERNAL_STORAGE. The same permission gates both photo and video.
     */
    private val permissionString: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    /**
     * Builds a new Bundle on each read and stores current_path only when it is non-empty, so an
     * empty bundle restores nothing in setState.
     */
    val state: Bundle get() = Bundle().also { if (!currentPath.isNullOrEmpty()) it.putString("current_path", currentPath) }

    override fun notifyCameraPhotoReceived(completed: Boolean) {
        var result = completed
        val receiver = photoReceiver
        val path = currentPath
        // A completed capture with no photo receiver set also falls into the delete branch, so the
        // captured file is removed.
        if (completed && receiver != null) {
            receiver.onGetImage(currentPath)
        } else if (path != null) {
            // Drop the unused capture file; a successful delete still triggers a gallery rescan
            result = File(path).delete()
        }
        if (result) {
            updateAndroidGallery()
        }
    }

    override fun notifyCameraVideoReceived(completed: Boolean) {
        var result = completed
        val receiver = videoReceiver
        val path = currentPath
        // Same flow as the photo case: the video receiver gets the path on success, otherwise the
        // capture file is deleted and a rescan follows only if that delete succeeds.
        if (completed && receiver != null) {
            receiver.onGetVideo(currentPath)
        } else if (path != null) {
            result = File(path).delete()
        }
        if (result) {
            updateAndroidGallery()
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Counts only a single-permission result that was granted; a denial or any other request
        // code is ignored.
        if ((REQUEST_PERMISSION_VIDEO == requestCode || REQUEST_PERMISSION_PHOTO == requestCode || customRequestCode == requestCode) && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_PERMISSION_PHOTO) {
                pickPhoto()
            } else {
                // Video and custom codes fire the pending callback once, then clear it and reset
                // the code to -1, so a second result does nothing.
                this.customRequestCallback?.onPermissionGranted()
                this.customRequestCallback = null
                this.customRequestCode = -1
            }
        }
    }

    fun pickPhoto() {
        if (!isPermissionGranted) {
            requestPermission(REQUEST_PERMISSION_PHOTO)
        } else if (cameraExists() && externalStorageExists()) {
            context?.getString(R.string.choose_photo)?.let {
                showDialog(
                    MediaStore.ACTION_IMAGE_CAPTURE,
                    PHOTO_CAMERA_REQUEST_CODE,
                    IMAGE_GALLERY_CODE,
                    PHOTO_GALLERY_REQUEST_CODE,
                    it
                )
            }
        } else {
            requestGallery(IMAGE_GALLERY_CODE, PHOTO_GALLERY_REQUEST_CODE)
        }
    }

    fun setDialogItemLayout(@LayoutRes resId: Int) {
        itemLayoutResId = resId
    }

    fun setErrorHandler(errorHandler: IErrorHandler) {
        this.errorHandler = errorHandler
    }

    override fun setPhotoObject(uri: Uri) {
        // The uri goes through the getPath extension, and only a non-empty result has its scheme
        // stripped and is passed to the photo receiver.
        context?.getPath(uri)?.let {
            if (it.isNotEmpty()) {
                photoReceiver?.onGetImage(it.removeScheme())
            }
        }
    }

    fun setPhotoReceiver(photoReceiver: IPhotoReceiver) {
        this.photoReceiver = photoReceiver
    }

    fun setState(state: Bundle?) {
        // A null bundle leaves currentPath as it is; a bundle without the key sets it to null.
        if (state != null) {
            currentPath = state.getString("current_path")
        }
    }

    override fun setVideoObject(uri: Uri) {
        context?.getPath(uri)?.let {
            if (it.isNotEmpty()) {
                videoReceiver?.onGetVideo(it.removeScheme())
            }
        }
    }

    private fun cameraExists(): Boolean {
        // Returns false when there is no context, as well as when the device lacks the camera
        // feature.
        return context?.applicationContext?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true
    }

    @Throws(IOException::class)
    private fun createFile(namePrefix: String, ext: String, dir: String): File {
        // The prefix is the name prefix plus the current time as yyyyMMdd_HHmmss. createTempFile
        // adds its own unique part before the extension, so two captures in the same second still
        // get distinct files.
        return File.createTempFile(
            "$namePrefix${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}",
            ext,
            getAlbumDir(dir)
        )
    }

    private fun externalStorageExists(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @Throws(IOException::class)
    private fun getAlbumDir(dir: String): File {
        val storageDir = File(Environment.getExternalStoragePublicDirectory(dir), "/$galleryName")
        // The folder is reused if present and created otherwise; if creation fails, an IOException
        // is thrown, which requestCamera catches.
        return if (storageDir.exists() || storageDir.mkdirs()) {
            storageDir
        } else {
            throw IOException("Exception during create '$galleryName' directory")
        }
    }

    /**
     * Unlike cameraExists, this asks CameraManager for actual camera ids and needs a non-null
     * context.
     */
    private fun isCameraAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.isNotEmpty()

    private val isPermissionGranted get() =
        context?.let { ContextCompat.checkSelfPermission(it, permissionString) == PackageManager.PERMISSION_GRANTED } == true

    private fun String.removeScheme() = Uri.parse(this).path

    private fun requestCamera(cameraAction: String, requestCode: Int) {
        try {
            context?.run {
                if (isCameraAvailable(this)) {
                    val cameraIntent = Intent(cameraAction)
                    val imgFile: File = when (cameraAction) {
                        MediaStore.ACTION_VIDEO_CAPTURE -> createFile("VID_", ".mp4", Environment.DIRECTORY_MOVIES)
                        MediaStore.ACTION_IMAGE_CAPTURE -> createFile("IMG_", ".jpg", Environment.DIRECTORY_PICTURES)
                        else -> return@run
                    }
                    // Set before the capture starts so the notify methods can find or delete the
                    // file, which already exists empty.
                    currentPath = imgFile.absolutePath
                    cameraIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            this,
                            this.resources.getString((applicationContext as CoreApp).configContainer.providerAuthorities),
                            imgFile
                        )
                    )
                    startActivityForResult(cameraIntent, requestCode)
                } else {
                    showError(R.string.camera_request_failed)
                }
            } ?: showError(R.string.camera_request_failed)
        } catch (e: Exception) {
            // Every failure here, including file creation and FileProvider errors, shows the same
            // camera error message.
            showError(R.string.camera_request_failed)
        }
    }

    private fun requestGallery(galleryAction: String, requestCode: Int) {
        // Opens a content picker for openable items of the given MIME type and asks for multiple
        // selection.
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = galleryAction
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(pickIntent, requestCode)
    }

    private fun requestPermission(requestCode: Int) {
        // When the user has denied before, a rationale dialog appears first, and the request is
        // repeated only if they press the positive button.
        if (shouldShowRequestPermissionRationale(permissionString)) {
            context?.run {
                AlertDialog.Builder(this)
                    .setTitle(R.string.perm_denied)
                    .setMessage(R.string.perm_storage_external_rationale)
                    .setPositiveButton(R.string.change) { _, _ ->
                        requestPermissions(arrayOf(permissionString), requestCode)
                    }.create()
                    .show()
            }
        } else {
            requestPermissions(arrayOf(permissionString), requestCode)
        }
    }

    private fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    private fun shouldShowRequestPermissionRationale(permission: String) =
        fragment.shouldShowRequestPermissionRationale(permission)

    private fun showDialog(
        cameraAction: String,
        cameraRequestCode: Int,
        galleryAction: String,
        galleryRequestCode: Int,
        title: String
    ) {
        context?.run {
            // Gallery is always index 0 and camera index 1, matching the which values handled
            // below; without a camera, only the gallery row exists.
            val items = if (isCameraAvailable(this))
                arrayOf(getString(R.string.from_gallery), getString(R.string.from_camera))
            else
                arrayOf(getString(R.string.from_gallery))
            val adapter = ArrayAdapter(this, itemLayoutResId, items)
            val builder = AlertDialog.Builder(this)
            builder.setTitle(title)
                .setAdapter(adapter) { _, which ->
                    when (which) {
                        0 -> requestGallery(galleryAction, galleryRequestCode)
                        1 -> requestCamera(cameraAction, cameraRequestCode)
                    }
                }
                .setCancelable(true)
            builder.create().apply {
                setCanceledOnTouchOutside(true)
            }.show()
        }
    }

    private fun showError(@StringRes message: Int) {
        // The custom error handler takes the message when set; otherwise a long Toast shows it.
        errorHandler?.onCatchError(message) ?: Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }

    private fun updateAndroidGallery() {
        // Asks the media scanner to index the file at currentPath so it appears in the gallery;
        // does nothing when no path is set.
        if (currentPath != null) {
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                data = Uri.fromFile(File(currentPath!!))
            }.also {
                context?.sendBroadcast(it)
            }
        }
    }

    companion object {
        /**
         * The MIME types are given to the picker intent as its type, and the numeric codes are
         * kept distinct so permission and activity results can be told apart.
         */
        const val IMAGE_GALLERY_CODE = "image/*"
        const val PHOTO_CAMERA_REQUEST_CODE = 2
        const val PHOTO_GALLERY_REQUEST_CODE = 1
        const val REQUEST_PERMISSION_PHOTO = 5
        const val REQUEST_PERMISSION_VIDEO = 6
        const val VIDEO_CAMERA_REQUEST_CODE = 4
        const val VIDEO_GALLERY_CODE = "video/*"
        const val VIDEO_GALLERY_REQUEST_CODE = 3
        private const val STATE_CURRENT_PATH = "current_path"
    }
}

/*
 * Queues a file download with the Android DownloadManager into the public Downloads folder, but
 * first checks WRITE_EXTERNAL_STORAGE. When that permission is missing, loadFile stores the
 * request in fields and asks the caller to request the permission. The caller must then forward
 * the result to onRequestPermissionsResult, which replays the stored request when the request code
 * matches and the first result is granted. Only the most recent deferred request is kept.
 */
package ru.fenroria.news.lib.core.download_manager

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment

import androidx.core.content.ContextCompat

class DocumentDownloadManagerImpl(private val context: Context) : DocumentDownloadManager {

    private var downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * These hold the last request made without permission, and each deferred loadFile call
     * overwrites them.
     */
    private var defferedUrl: String = ""
    private var description: String = ""
    private var fileName: String = ""

    private fun sendDownloadRequest(url: String, description: String, fileName: String) {
        val uri = Uri.parse(url)
        // The caller's description becomes the download title, the description text is a fixed
        // string, and the notification stays visible after the download completes.
        val request = DownloadManager.Request(uri)
                .setTitle(description)
                .setDescription("Загрузка")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        downloadManager.enqueue(request)
    }

    override fun loadFile(url: String, description: String, fileName: String, permissionsCallback: DocumentDownloadManager.Callback) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.defferedUrl = url
            this.description = description
            this.fileName = fileName
            permissionsCallback.onRequestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
        } else {
            try {
                sendDownloadRequest(url, description, fileName)
            } catch (ignored: Exception) {
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is checked, which matches the single permission that
        // loadFile requests.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Empty fields mean no request was deferred, so a grant with nothing pending does
            // nothing.
            if (defferedUrl.isNotEmpty() && fileName.isNotEmpty()) {
                sendDownloadRequest(defferedUrl, description, fileName)
            }

        }
    }

    companion object {

        /**
         * Marks this class's permission request, so results for other request codes are ignored.
         */
        private const val REQUEST_CODE = 101
    }

}

/*
 * Download contract: loadFile may ask the caller for a permission through Callback, and the caller
 * must pass the result back to onRequestPermissionsResult.
 */
package ru.fenroria.news.lib.core.download_manager

interface DocumentDownloadManager {

    fun loadFile(url: String, description: String, fileName: String, permissionsCallback: Callback)

    interface Callback {
        fun onRequestPermission(permissions: Array<String>, requestCode: Int)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

}

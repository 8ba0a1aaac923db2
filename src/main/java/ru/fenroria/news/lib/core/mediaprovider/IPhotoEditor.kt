/*
 * Told when a camera photo arrives, along with a video flag, and given the photo's Uri.
 */
package ru.fenroria.news.lib.core.mediaprovider

import android.net.Uri

interface IPhotoEditor {
    fun notifyCameraPhotoReceived(videoOpened: Boolean)
    fun setPhotoObject(photoSource: Uri)
}

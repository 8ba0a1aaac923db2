/*
 * Told when a camera video arrives, along with a flag, and given the video's Uri.
 */
package ru.fenroria.news.lib.core.mediaprovider

import android.net.Uri

interface IVideoEditor {
    fun notifyCameraVideoReceived(videoOpened: Boolean)
    fun setVideoObject(uri: Uri)
}

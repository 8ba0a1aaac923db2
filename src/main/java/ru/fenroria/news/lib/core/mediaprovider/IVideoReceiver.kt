/*
 * Receives a video path that may be null, so implementers must check it.
 */
package ru.fenroria.news.lib.core.mediaprovider

interface IVideoReceiver {
    fun onGetVideo(path: String?)
}

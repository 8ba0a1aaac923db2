/*
 * Receives an image path that may be null, so implementers must check it.
 */
package ru.fenroria.news.lib.core.mediaprovider

interface IPhotoReceiver {
    fun onGetImage(path: String?)
}

/*
 * Contract for one audio player driven by url: callers register a listener per url for progress
 * and button state, then send clicks, seeks and pauses.
 */
package ru.fenroria.news.lib.news.presentation.model.audio

interface AudioController {

    interface Listener {
        fun setDuration(currentTime: Int, totalTime: Int)
        fun showButton(state: ButtonState)
    }

    // managing listener
    fun setListener(url: String, listener: Listener)
    fun removeListener(url: String)

    // player interactions
    fun onPlaybackButtonClicked(url: String)
    fun seekTo(url: String, duration: Int)
    fun pauseAudio()

    fun cancel()
}

/*
 * Plays one url at a time on a single MediaPlayer while remembering position, duration and
 * listener for each url seen. Every call goes through the current PlayerState (idle, playing or
 * paused), which either toggles the current url or resets the player and starts another, then
 * swaps in the next state. Preparation is asynchronous; once playing, a main-thread handler polls
 * the player every 100 ms to push progress. Audio focus changes pause or resume through the same
 * states, and cancel releases the player.
 */
package ru.fenroria.news.lib.news.presentation.model.audio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

class AudioControllerImpl(private val audioManager: AudioManager): AudioController {

    private val mediaPlayer = MediaPlayer().apply {
        setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

    /**
     * Per-url memory that survives switching, so a listener that reattaches gets its url's last
     * position and duration back.
     */
    private val audios: HashMap<String, PlaybackMeta> = HashMap()
    private var currentUrl: String = ""
    private var state: PlayerState = IdleState()
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * True from prepareAsync until the prepared callback; pause and start are skipped meanwhile,
     * since MediaPlayer rejects them while preparing.
     */
    private var preparing = false



    private val updateMetaRunnable = Runnable {
        startUpdatingAudioMeta()
    }

    /**
     * Transient and permanent focus loss both pause only when playing; a focus gain resumes
     * whenever the state is paused.
     */
    private val onAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (state is PlayingState) {
                    state.togglePlayback(currentUrl)
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (state is PausedState) {
                    state.togglePlayback(currentUrl)
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (state is PlayingState) {
                    state.togglePlayback(currentUrl)
                }
            }
        }

    override fun setListener(url: String, listener: AudioController.Listener) {
        // Only a url already in the map has its button state and position pushed at once; a new
        // url just gets an empty entry.
        if (audios.containsKey(url)) {
            initListener(url, listener)
        }

        audios.getOrPut(url, {
            PlaybackMeta()
        }).setListener2(listener)
    }

    override fun removeListener(url: String) {
        audios[url]?.setListener2(null)
    }

    override fun onPlaybackButtonClicked(url: String) {
        state.togglePlayback(url)
    }

    override fun seekTo(url: String, duration: Int) {
        state.seekPosition(url, duration)
    }

    override fun pauseAudio() {
        if (state is PlayingState) {
            state.togglePlayback(currentUrl)
        }
    }

    override fun cancel() {
        // Stops the polling loop first so no queued update reads the player after it is released.
        handler.removeCallbacks(updateMetaRunnable)
        audioManager.abandonAudioFocus(onAudioFocusChangeListener)
        mediaPlayer.release()
    }



    private abstract class PlayerState {
        abstract fun togglePlayback(url: String)
        abstract fun seekPosition(url: String, duration: Int)
        abstract fun attachListener(url: String, listener: AudioController.Listener)
    }

    private inner class PlayingState : PlayerState() {
        override fun togglePlayback(url: String) {
            // Same url pauses; e.g. a second tap while still preparing skips pause(), and the
            // prepared callback then sees PausedState and only seeks without starting.
            if (url == currentUrl) {
                if (!preparing) mediaPlayer.pause()
                state = PausedState()
                audios[url]?.listener?.showButton(ButtonState.PLAY)
            } else {
                mediaPlayer.reset()
                audios[currentUrl]?.listener?.showButton(ButtonState.PLAY)
                startPlayback(url)
            }
        }

        override fun seekPosition(url: String, duration: Int) {
            if (url == currentUrl) {
                mediaPlayer.seekTo(duration)
            }
            // The position is saved even for a url that is not current, so the prepared callback
            // applies it when that url next starts.
            audios[url]?.elapsedPlaybackSeconds = duration
        }

        override fun attachListener(url: String, listener: AudioController.Listener) {
            if (url == currentUrl) {
                listener.showButton(ButtonState.PAUSE)
            } else {
                listener.showButton(ButtonState.PLAY)
            }
        }
    }

    private inner class PausedState : PlayerState() {
        override fun togglePlayback(url: String) {
            if (url == currentUrl) {
                requestAudioFocus()
                if (!preparing) mediaPlayer.start()
                state = PlayingState()
                audios[url]?.listener?.showButton(ButtonState.PAUSE)
                startUpdatingAudioMeta()
            } else {
                mediaPlayer.reset()
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                startPlayback(url)
            }
        }

        override fun seekPosition(url: String, duration: Int) {
            if (url == currentUrl) {
                mediaPlayer.seekTo(duration)
            }
            audios[url]?.elapsedPlaybackSeconds = duration
        }

        override fun attachListener(url: String, listener: AudioController.Listener) {
            listener.showButton(ButtonState.PLAY)
        }

    }

    private inner class IdleState : PlayerState() {
        override fun togglePlayback(url: String) {
            startPlayback(url)
        }

        /**
         * Nothing has played yet, so seeks are neither applied nor saved.
         */
        override fun seekPosition(url: String, duration: Int) {
            // nothing
        }

        override fun attachListener(url: String, listener: AudioController.Listener) {
            //nothing
        }
    }



    private fun initListener(url: String, listener: AudioController.Listener) {
        state.attachListener(url, listener)
        listener.setDuration(
            audios[url]?.elapsedPlaybackSeconds ?: 0,
            audios[url]?.totalDuration ?: 0
        )
    }

    private fun requestAudioFocus() {
        audioManager.requestAudioFocus(
            onAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * currentUrl and the callbacks are set before prepareAsync, and the state turns playing at
     * once so clicks during preparation take the PlayingState path.
     */
    private fun startPlayback(url: String) {
        currentUrl = url
        mediaPlayer.setDataSource(url)
        mediaPlayer.setOnPreparedListener {
            preparing = false
            // Positions are in milliseconds, the unit of currentPosition and seekTo; e.g. a stored
            // 30000 resumes at 30 s.
            val seconds = audios[url]?.elapsedPlaybackSeconds ?: 0
            mediaPlayer.seekTo(seconds)
            if (state is PlayingState) {
                requestAudioFocus()
                mediaPlayer.start()
                startUpdatingAudioMeta()
            }
        }
        // At the end the button shows play and progress 0, and the state becomes paused, so the
        // next tap on this url takes the paused path and calls start().
        mediaPlayer.setOnCompletionListener {
            audios[url]?.listener?.showButton(ButtonState.PLAY)
            state = PausedState()
            audios[url]?.listener?.setDuration(
                0,
                mediaPlayer.duration
            )
        }
        preparing = true
        mediaPlayer.prepareAsync()
        audios[url]?.listener?.showButton(ButtonState.PAUSE)
        state = PlayingState()
    }

    /**
     * Saves position and duration for the current url, notifies its listener and reschedules
     * itself; the loop ends on the first tick that finds the player not playing.
     */
    private fun startUpdatingAudioMeta() {
        if (mediaPlayer.isPlaying) {
            val seconds = mediaPlayer.currentPosition
            val duration = mediaPlayer.duration
            val playbackMeta = audios[currentUrl]

            playbackMeta?.elapsedPlaybackSeconds = seconds
            playbackMeta?.totalDuration = duration
            playbackMeta?.listener?.setDuration(seconds, duration)

            handler.postDelayed(updateMetaRunnable, 100)
        }
    }

    private class PlaybackMeta(
            var elapsedPlaybackSeconds: Int = 0,
            var totalDuration: Int = 0,
            var listener: AudioController.Listener? = null) {

        fun setListener2(listener: AudioController.Listener?) {
            this.listener = listener
        }
    }

}

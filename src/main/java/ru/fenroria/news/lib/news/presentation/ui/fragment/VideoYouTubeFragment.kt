/*
 * Shows one YouTube video inside a fragment, taking the video id from the arguments bundle that
 * newInstance writes. onCreate reads the id before onCreateView builds the player, so the id is
 * already set when the ready callback loads it. The player object only arrives in onReady and is
 * kept in a nullable field, so the pause and play calls made by the lifecycle observer do nothing
 * until the player is ready.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import ru.fenroria.news.lib.core.analytics.event.VideoEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.news.R

class VideoYouTubeFragment : Fragment() {

    companion object {
        /**
         * The same key is used by newInstance to write the id and by onCreate to read it, so both
         * sides must keep using this constant.
         */
        const val VIDEO_ID = "VideoYouTubeActivity.id"
        fun newInstance(id: String) = VideoYouTubeFragment().apply {
            arguments = bundleOf(VIDEO_ID to id)
        }
    }

    private var youTubePlayer: YouTubePlayer? = null
    lateinit var youTubePlayerView: YouTubePlayerView
    var videoId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no entry under the key, the id falls back to an empty string
        // instead of null.
        videoId = arguments?.getString(VIDEO_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.youtube_view_activity, container, false)
        youTubePlayerView =
            view.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        // Registering the player view as an observer lets it follow the fragment lifecycle on its
        // own, separately from the pause and resume handling below.
        lifecycle.addObserver(youTubePlayerView)
        // Pause and resume playback together with the fragment
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                youTubePlayer?.pause()
            } else if (event == Lifecycle.Event.ON_RESUME) {
                youTubePlayer?.play()
            }
        })
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The instance is stored here because the lifecycle observer needs it later.
                this@VideoYouTubeFragment.youTubePlayer = youTubePlayer
                // Passing the lifecycle makes the library start playback only when the lifecycle
                // is resumed and otherwise just cue the video; 0f starts it at second zero.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    videoId, 0f
                )
                // This is logged each time onReady fires, not each time playback actually starts.
                logCustomEvent(VideoEvent("Clip", "Start"))
            }
        })
        return view
    }

}

/*
 * Plays a video URL from its arguments in a native VideoView with a media controller, and hides
 * the action bar and bottom navigation while it is shown. Dependencies are injected in onCreate,
 * and onStart and onStop switch the bottom navigation off and on again. onViewCreated connects the
 * prepared and error listeners and the retry button, and MyMediaController keeps the action bar in
 * step with the playback controls.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.di.getComponent

class VideoViewFragment : BaseFragment(), BackButtonListener {

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController
    @Inject
    lateinit var router: CustomRouter

    override val layoutRes = R.layout.fragment_video_view

    /**
     * Back is always consumed here and the router leaves the screen.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    /**
     * Read from the host activity on each access rather than stored.
     */
    private val supportActionBar: ActionBar?
        get() = (activity as AppCompatActivity).supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.hide()

    }

    override fun onStart() {
        super.onStart()
        // The bottom navigation stays hidden only between onStart and onStop.
        bottomNavigationController.showBottomNavigationBar(false)
    }

    override fun onStop() {
        super.onStop()
        bottomNavigationController.showBottomNavigationBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = MyMediaController(requireContext())
        val videoView = view.findViewById<VideoView>(R.id.videoView)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val errorStateView = view.findViewById<LinearLayout>(R.id.errorStateView)
        val errorButton = view.findViewById<Button>(R.id.errorButton)

        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        // A missing argument gives an empty path.
        videoView.setVideoPath(arguments?.getString(EXTRA_URL) ?: "")
        videoView.setZOrderOnTop(true)
        videoView.keepScreenOn = true
        // Once the media is prepared, the progress bar goes away and playback starts on its own.
        videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            progressBar.visibility = View.GONE
            videoView.start()
        })
        // Returning true marks the error as handled, so the VideoView shows no dialog of its own
        // and the completion listener is not called.
        videoView.setOnErrorListener { mp, what, extra ->
            errorStateView.visible(true)
            progressBar.visible(false)
            true
        }

        if (videoView.isPlaying) {
            progressBar.visibility = View.GONE
        }

        // Retry hides the error view and sets the path again, which prepares the media anew and
        // ends in the prepared or error listener.
        errorButton.setOnClickListener {
            errorStateView.visible(false)
            videoView.setVideoPath(arguments?.getString(EXTRA_URL) ?: "")
        }
    }

    inner class MyMediaController(context: Context) : MediaController(context) {

        /**
         * The action bar hides with the controls and, in show, appears with them.
         */
        override fun hide() {
            super.hide()
            if (activity != null && supportActionBar != null) {
                supportActionBar!!.hide()
            }
        }

        override fun show(timeout: Int) {
            super.show(timeout)
            if (supportActionBar != null) {
                supportActionBar!!.show()
            }
        }
    }

    companion object {

        private val EXTRA_URL = "extra_url"

        fun newInstance(videoUrl: String): VideoViewFragment {
            val f = VideoViewFragment()
            val args = Bundle()
            args.putString(EXTRA_URL, videoUrl)
            f.arguments = args
            return f
        }
    }
}

/*
 * Hosts VideoViewFragment in a FrameLayout built in code and hands it the video url taken from the
 * intent. newIntent is the only way to set that url, because its extra key is private.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoViewFragment

/**
 * Plays a video file from its url.
 */
class VideoViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // Only on a first start; after recreation the restored fragment keeps the url it was
        // created with.
        if (savedInstanceState == null) {
            // A missing extra becomes the empty string rather than null.
            val url = intent.getStringExtra(EXTRA_URL) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VideoViewFragment.newInstance(url))
                .commit()
        }
    }

    companion object {
        /**
         * Kept private so callers must go through newIntent.
         */
        private const val EXTRA_URL = "VideoViewActivity.url"

        fun newIntent(context: Context, videoUrl: String): Intent =
            Intent(context, VideoViewActivity::class.java).putExtra(EXTRA_URL, videoUrl)
    }
}

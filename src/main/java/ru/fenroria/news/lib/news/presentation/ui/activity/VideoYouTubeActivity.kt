/*
 * Hosts VideoYouTubeFragment in a FrameLayout built in code and hands it the clip id taken from
 * the intent. The extra is keyed by the fragment's own VIDEO_ID constant, so the activity and the
 * fragment use one key name.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoYouTubeFragment

/**
 * Plays a YouTube clip by its id.
 */
class VideoYouTubeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            // A missing id becomes the empty string; after recreation this branch is skipped and
            // the restored fragment keeps its id.
            val id = intent.getStringExtra(VideoYouTubeFragment.VIDEO_ID) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VideoYouTubeFragment.newInstance(id))
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, id: String): Intent =
            Intent(context, VideoYouTubeActivity::class.java).putExtra(VideoYouTubeFragment.VIDEO_ID, id)
    }
}

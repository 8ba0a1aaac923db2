/*
 * Hosts VideoPlayerFragment in a FrameLayout built in code and passes it the string taken from the
 * intent. newIntent is the only way to set that string, because the extra key is private.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoPlayerFragment

/**
 * Shows an article's embedded frame (an iframe snippet or its url) full screen.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            // A missing extra gives the empty string; on recreation the restored fragment keeps
            // its original argument.
            val url = intent.getStringExtra(EXTRA_URL) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VideoPlayerFragment.newInstance(url))
                .commit()
        }
    }

    companion object {
        /**
         * Private key, read only in onCreate.
         */
        private const val EXTRA_URL = "WebViewActivity.url"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}

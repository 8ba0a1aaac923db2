/*
 * Hosts DigestVideoFragment in a FrameLayout built in code, with no layout file; newIntent takes
 * no arguments and adds no extras.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestVideoFragment

/**
 * Video of the day from the digest. The fragment hands a chosen link back as the result.
 */
class DigestVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not R.id.container: the fragment adds its player to its own layout's container, which an
        // activity root of that id would take instead.
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        // Only on a first start: after recreation the fragment manager has already restored the
        // fragment into this container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, DigestVideoFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DigestVideoActivity::class.java)
    }
}

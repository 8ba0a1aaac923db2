/*
 * Hosts GalleryFragment in a FrameLayout built in code, with no layout file. newIntent passes
 * nothing, so whatever the fragment shows has to reach it some other way than this intent.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment

/**
 * The article's image gallery. The images and the page to show come from the gallery list that the
 * article stored before opening it.
 */
class GalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container id is set in code because there is no layout resource for this screen.
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // Skipped after recreation, where the fragment manager restores the gallery fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, GalleryFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, GalleryActivity::class.java)
    }
}

/*
 * Hosts a StoriesContainerFragment in a FrameLayout built in code; the component injects the
 * activity before super.onCreate, and the fragment is added only on a first start.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.di.getComponent

/**
 * The older stories screen: it holds a StoriesContainerFragment.
 */
class StoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // Recreation already restores the fragment, so adding it again would put a second pager on
        // screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, StoriesContainerFragment())
                .commit()
        }
    }
}

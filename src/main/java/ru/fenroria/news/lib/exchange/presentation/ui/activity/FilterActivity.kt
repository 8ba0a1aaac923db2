/*
 * A single-screen activity for the filter. onCreate puts FilterFragment in the content frame, and
 * back presses are routed to that fragment. The isClosing flag marks the press the fragment sends
 * back to finish the activity.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment

/**
 * Hosts the exchange offers filter. A back press goes through the filter screen first (it tells
 * the Exchange tab when the filters changed), which then closes this activity.
 */
class FilterActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FilterActivity::class.java)
    }

    private var isClosing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, FilterFragment.newInstance())
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // A press while isClosing is set, or with no BackButtonListener on screen, takes the
        // default path and closes the activity.
        if (isClosing || fragment !is BackButtonListener) {
            super.onBackPressed()
            return
        }
        // The filter screen calls back into this method to close the activity.
        isClosing = true
        fragment.onBackPressed()
        // Cleared afterwards so the next press goes through the fragment again.
        isClosing = false
    }
}

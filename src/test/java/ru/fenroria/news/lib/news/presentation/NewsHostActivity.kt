package ru.fenroria.news.lib.news.presentation

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.lib.core.CoreApp

/**
 * Test host for the News tab: one fragment container driven by the news Cicerone, as the app's tab
 * container is.
 */
class NewsHostActivity : AppCompatActivity() {

    private val cicerone get() = (application as CoreApp).coreApplicationComponent.localCiceroneHolder().newsCicerone

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        cicerone.getNavigatorHolder().setNavigator(AppNavigator(this, CONTAINER_ID))
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    fun open(screen: FragmentScreen) = cicerone.router.newRootScreen(screen)

    val current get() = supportFragmentManager.findFragmentById(CONTAINER_ID)

    companion object {
        const val CONTAINER_ID = 0x7f0a7101
    }
}

package ru.fenroria.news.lib.authorization

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.utils.CustomRouter

/**
 * Test host: one fragment container driven by a Cicerone router, as the app's tab containers are.
 */
class ScreenHostActivity : AppCompatActivity(), NavigationProvider {

    private val cicerone = Cicerone.create(CustomRouter())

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

    override fun provideRouter(): CustomRouter = cicerone.router

    fun open(screen: FragmentScreen) = cicerone.router.newRootScreen(screen)

    val current get() = supportFragmentManager.findFragmentById(CONTAINER_ID)

    companion object {
        const val CONTAINER_ID = 0x7f0a7001
    }
}

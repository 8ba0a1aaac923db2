package ru.fenroria.news.lib.profile

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.androidx.AppNavigator
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.facade.screen.ProfileScreen

/**
 * Test host for the Other tab: one fragment container driven by the app's profile Cicerone, as the
 * tab container does, with the settings screen at its root.
 */
class OtherTabHostActivity : AppCompatActivity(), NavigationProvider {

    private val cicerone get() = (application as CoreApp).coreApplicationComponent.localCiceroneHolder().profileCicerone

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        if (savedInstanceState == null) cicerone.router.replaceScreen(ProfileScreen())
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

    companion object {
        const val CONTAINER_ID = 0x7f0a7002
    }
}

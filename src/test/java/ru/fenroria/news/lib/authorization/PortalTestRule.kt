package ru.fenroria.news.lib.authorization

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.fenroria.portal.PortalServer

/**
 * Starts the stub portal and points the app's fixed hosts at it (system property nuevo.portal).
 */
class PortalTestRule : ExternalResource() {

    lateinit var portal: PortalServer

    override fun before() {
        portal = PortalServer()
        System.setProperty("nuevo.portal", portal.start())
        // the device is online: its active network reaches the internet
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    override fun after() {
        System.clearProperty("nuevo.portal")
        portal.shutdown()
    }
}

/**
 * Runs the main looper until the condition holds; requests run on the IO scheduler and report back
 * on the main thread.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/**
 * Logs in through the login screen, as a user would.
 */
fun ScreenHostActivity.logIn(app: FeatureTestApp, login: String, password: String) {
    open(ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen())
    waitFor { current is ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment }
    val view = current!!.requireView()
    view.findViewById<android.widget.TextView>(R.id.loginField).text = login
    view.findViewById<android.widget.TextView>(R.id.passwordField).text = password
    view.findViewById<android.view.View>(R.id.loginButton).performClick()
    waitFor { app.authComponent.authFacade().isUserAuthorized() }
}

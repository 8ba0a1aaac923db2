/*
 * Holds a JUnit rule and helpers shared by the Robolectric tests. Before each test the rule starts
 * the stub portal, publishes its address in a system property and puts the device online; after
 * it, the rule clears the property and stops the portal. waitFor is the polling loop the other
 * helpers and tests build on.
 */
package ru.fenroria.news

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.fenroria.portal.PortalServer

/**
 * Starts the stub portal, points the app's fixed hosts at it (system property nuevo.portal) and
 * puts the device online. Tests run under the program's own Application, NuevoApp.
 */
class PortalRule : ExternalResource() {

    lateinit var portal: PortalServer

    override fun before() {
        portal = PortalServer()
        // The property is set before online and before any test body builds an activity.
        System.setProperty("nuevo.portal", portal.start())
        online()
    }

    override fun after() {
        System.clearProperty("nuevo.portal")
        portal.shutdown()
    }
}

/** The device's active network reaches the internet. */
fun online() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/**
 * Runs the main looper until the condition holds; requests run on Rx threads and report back on
 * the main thread.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Bound by wall-clock time. Each pass runs only the tasks already due on the main looper,
    // without advancing its clock, and then checks. The condition is always tested at least once,
    // and the 20 ms sleep gives background threads time to post results.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** A stand-in for an interface whose members a test never expects to be called: any call throws. */
inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

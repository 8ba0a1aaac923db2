/*
 * Picks the host to call, which one system property can redirect.
 */
package ru.fenroria.news.lib.core.utils

/**
 * The app's fixed hosts stay the defaults. The system property "nuevo.portal", a base URL such as
 * http://127.0.0.1:8080, points them all at one server on this machine (the stub portal); a
 * websocket host keeps its ws/wss kind.
 */
fun portalHost(fixed: String): String {
    val portal = System.getProperty("nuevo.portal")?.trimEnd('/')
    if (portal.isNullOrEmpty()) return fixed
    // Only the first "http" is replaced, so an https portal gives wss and an http one gives ws.
    return if (fixed.startsWith("ws")) portal.replaceFirst("http", "ws") else portal
}

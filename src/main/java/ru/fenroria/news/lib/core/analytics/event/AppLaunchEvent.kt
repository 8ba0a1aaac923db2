/*
 * Records an app launch as "Application Launch" with one "Method" parameter taken from the launch
 * method's string form.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.LaunchMethod

class AppLaunchEvent(private val method: LaunchMethod) : AnalyticsEvent {

    override val eventName: String = "Application Launch"

    override val eventParams: Map<String, String>
        get() = mapOf("Method" to method.toString())
}

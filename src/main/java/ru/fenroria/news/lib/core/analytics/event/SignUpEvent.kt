/*
 * Records a "Sign Up" attempt with the same two parameters as log-in: method string and success as
 * "true" or "false".
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.AuthMethod

class SignUpEvent(private val method: AuthMethod, private val success: Boolean) : AnalyticsEvent {

    override val eventName: String = "Sign Up"

    override val eventParams: Map<String, String>
        get() = mapOf("Method" to method.toString(), "Success" to success.toString())
}

/*
 * Records an "Edit Profile" event that carries no parameters at all.
 */
package ru.fenroria.news.lib.core.analytics.event

class EditProfileEvent : AnalyticsEvent {

    override val eventName: String = "Edit Profile"

    override val eventParams = emptyMap<String, String>()
}

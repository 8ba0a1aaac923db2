/*
 * Records a push notification tap as "Push Notification Transition" with the target action's
 * string and the record id in decimal.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.TargetAction

class PushNotificationTransitionEvent(private val target: TargetAction, private val recordId: Long) : AnalyticsEvent {

    override val eventName: String = "Push Notification Transition"

    override val eventParams: Map<String, String>
        get() = mapOf("Target" to target.toString(), "RecordID" to recordId.toString())
}

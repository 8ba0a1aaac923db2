/*
 * Records a "Rate Application" event whose parameters always include the state's value.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.RateChoice
import ru.fenroria.news.lib.core.analytics.params.RateState

class RateAppEvent(private val state: RateState, private val choice: RateChoice = RateChoice.None) : AnalyticsEvent {

    override val eventName: String = "Rate Application"

    override val eventParams: Map<String, String>
        get() {
            val map = mutableMapOf("State" to state.value)
            // With the default RateChoice.None the map holds only "State"; any other choice adds a
            // "Choice" entry with its string form.
            if (choice != RateChoice.None) map["Choice"] = choice.toString()
            return map
        }
}

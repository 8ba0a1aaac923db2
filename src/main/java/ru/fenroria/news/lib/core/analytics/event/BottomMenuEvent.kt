/*
 * Records a tab-bar button click as "TabBar", putting the given value under the fixed
 * "ButtonClick" key.
 */
package ru.fenroria.news.lib.core.analytics.event

class BottomMenuEvent(private val value: String) : AnalyticsEvent {

    override val eventName: String = "TabBar"
    private val param: String = "ButtonClick"

    override val eventParams: Map<String, String>
        get() = mapOf(param to value)
}

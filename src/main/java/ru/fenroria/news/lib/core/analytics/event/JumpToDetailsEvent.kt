/*
 * Records a digest-to-details transition whose one key joins device and column with an underscore,
 * with the index string as its value.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.Column
import ru.fenroria.news.lib.core.analytics.params.Device

class JumpToDetailsEvent(
        private val device: Device,
        private val column: Column,
        private val index: String
) : AnalyticsEvent {

    override val eventName = "[test] Digest to Details transition"

    override val eventParams: Map<String, String>
        get() = mapOf("${device}_${column}" to index)
}

/*
 * Records a "CTR Main Screen" event with a single parameter mapping a block label to the action's
 * string form.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block

class InteractionEvent(
        private val block: Block = Block.Default,
        private val action: Action = Action.Default,
        private val blockName: String = ""
) : AnalyticsEvent {

    override val eventName: String
        get() = InteractionEvent.EVENT_NAME

    companion object {
        const val EVENT_NAME = "CTR Main Screen"
        const val PlainNewsItem = "NewsLine"
        const val ArticleItem = "Showcase"
    }

    override val eventParams: Map<String, String>
        get() = if (blockName.isEmpty()) {
            mapOf(block.toString() to action.toString())
        } else {
            mapOf(blockName to action.toString())
        }
}

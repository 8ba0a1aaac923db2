/*
 * Lists poll answers with their results through one PollImageResultDelegate. That delegate is
 * built once with the font controller and the poll item, so every row shares that poll's data.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.details.AnswerPoll
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.PollImageResultDelegate

class PollImageResultAdapter constructor(fontController: FontController,
                                 imagesPollItem: ImagesPollItem) : AbstractDelegatesAdapter<Any, List<AnswerPoll>>() {

    init {
        val delegatesManager = delegatesManager
        delegatesManager.addDelegate(PollImageResultDelegate(fontController, imagesPollItem))
    }


    /**
     * Replaces the answers wholesale, keeping the model's order.
     */
    override fun setItems(model: List<AnswerPoll>) {
        items.clear()
        items.addAll(model)
    }

}

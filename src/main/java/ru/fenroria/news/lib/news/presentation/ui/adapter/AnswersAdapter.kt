/*
 * Adapter for a poll's answers. It registers one AnswersItemDelegate, built from every constructor
 * argument, and setItems replaces the contents of the inherited items list with a list of
 * AnswerPoll.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.details.AnswerPoll
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.AnswersItemDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnAnswerWithPicturesClickListener

class AnswersAdapter(
    onAnswerWithPicturesClickListener: OnAnswerWithPicturesClickListener,
    fontController: FontController,
    imagesPollItem: ImagesPollItem,
    authFacade: AuthFacade,
    adapterPosition: Int,
    pollImagesController: PollImagesController
) : AbstractDelegatesAdapter<Any?, List<AnswerPoll>>() {
    /**
     * The delegate keeps the ImagesPollItem it was given in init. Assigning a new value here later
     * does not change what the delegate holds.
     */
    var imagesPollItem: ImagesPollItem

    init {
        this.imagesPollItem = imagesPollItem
        // The cast widens the delegate's type to the manager's type. Because of generic erasure,
        // it is not checked at runtime.
        delegatesManager.addDelegate(
            AnswersItemDelegate(
                onAnswerWithPicturesClickListener,
                fontController,
                imagesPollItem,
                authFacade,
                adapterPosition,
                pollImagesController
            ) as AdapterDelegate<List<Any?>>
        )
    }

    /**
     * Clears the list, then refills it in place, so an empty model leaves no items. This method
     * sends no change notification of its own.
     */
    override fun setItems(model: List<AnswerPoll>) {
        items.clear()
        items.addAll(model)
    }
}

/*
 * Connects the fragment's presenter property to Moxy: getPresenterFields returns a single entry
 * that builds the presenter through the fragment's providePresenter and writes the instance back
 * into that property.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.comments.presentation.presenter.CommentComplainFragmentPresenter

class `CommentComplainFragment$$PresentersBinder` :
    moxy.PresenterBinder<CommentComplainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CommentComplainFragment>> {
        val presenters = ArrayList<PresenterField<in CommentComplainFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * The field name "presenter", a null tag and the presenter class describe which presenter is
     * kept for the fragment; bind casts to that class.
     */
    inner class PresenterBinder : PresenterField<CommentComplainFragment>(
        "presenter",
        null,
        CommentComplainFragmentPresenter::class.java
    ) {
        override fun bind(target: CommentComplainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CommentComplainFragmentPresenter
        }

        override fun providePresenter(delegated: CommentComplainFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

/*
 * Binds the fragment's presenter field for Moxy. It reports one field, named "presenter" with no
 * tag, gets the instance from the fragment's providePresenter, and writes it back into the
 * fragment's lateinit property.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.comments.presentation.presenter.CommentRulesFragmentPresenter

class `CommentRulesFragment$$PresentersBinder` : moxy.PresenterBinder<CommentRulesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CommentRulesFragment>> {
        val presenters = ArrayList<PresenterField<in CommentRulesFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder() : PresenterField<CommentRulesFragment>("presenter", null, CommentRulesFragmentPresenter::class.java) {
        override fun bind(target: CommentRulesFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared for CommentRulesFragmentPresenter.
            target.presenter = presenter as CommentRulesFragmentPresenter
        }

        override fun providePresenter(delegated: CommentRulesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
